/*
 * Holds a fixed set of int identifiers as public static final fields that other code reads by
 * name, with no logic of its own. Fields given a value where they are declared are compile-time
 * constants, while the blank ones get their single value in the static initializer at the bottom.
 */
package app.res;

public final class IdResources {
    /**
     * An inline value makes this a constant variable, so javac copies it into each class that
     * refers to it, and changing it means recompiling those classes.
     */
    public static final int action0 = 0x7f080006;
    public static final int action_container = 0x7f08000e;
    public static final int action_divider = 0x7f080010;
    public static final int action_image = 0x7f080011;
    public static final int action_text = 0x7f080017;
    public static final int actions = 0x7f080018;

    /**
     * A blank final: Java requires the static block below to assign it exactly once, and
     * compilation fails if that assignment is removed or repeated.
     */
    public static final int ad_advertiser;
    public static final int ad_app_icon;
    public static final int ad_body;
    public static final int ad_call_to_action;
    public static final int ad_choices_container;
    public static final int ad_headline;
    public static final int ad_media;
    public static final int ad_price;
    public static final int ad_stars;
    public static final int ad_store;

    public static final int async = 0x7f080028;
    public static final int blocking = 0x7f08002d;

    public static final int btn_content_action;

    public static final int cancel_action = 0x7f080031;

    public static final int chronometer = 0x7f080038;
    public static final int end_padder = 0x7f080054;
    public static final int forever = 0x7f080061;
    public static final int fl_content_action = 0x7f080060;

    public static final int icon = 0x7f080066;
    public static final int icon_group = 0x7f080067;

    public static final int im_content_ad;
    public static final int im_content_logo;

    public static final int info = 0x7f080077;
    public static final int italic = 0x7f080078;
    public static final int item_touch_helper_previous_elevation = 0x7f080079;

    public static final int line1 = 0x7f08007d;
    public static final int line3 = 0x7f08007e;
    public static final int lv_ad_body = 0x7f080081;
    public static final int lv_ad_title = 0x7f080082;
    public static final int lv_content_ad = 0x7f080085;
    public static final int media_actions = 0x7f08008c;
    public static final int normal = 0x7f080099;
    public static final int notification_background = 0x7f08009a;
    public static final int notification_main_column = 0x7f08009b;
    public static final int notification_main_column_container = 0x7f08009c;
    public static final int right_icon = 0x7f0800ae;
    public static final int right_side = 0x7f0800af;
    public static final int status_bar_latest_event_content = 0x7f0800d8;
    public static final int text = 0x7f0800e0;
    public static final int text2 = 0x7f0800e1;
    public static final int time = 0x7f0800ea;
    public static final int title = 0x7f0800eb;
    public static final int tv_ad_sponsored_label;
    public static final int tv_content_body;
    public static final int tv_content_headline;
    public static final int view_light;

    static {
        // Values set here are read by other classes at run time, after this class initializes,
        // rather than copied in at compile time, so these fields can't be used as switch case
        // labels.
        ad_advertiser = 0x7f08001a;
        ad_app_icon = 0x7f08001b;
        ad_body = 0x7f08001c;
        ad_call_to_action = 0x7f08001d;
        ad_choices_container = 0x7f08001e;
        ad_headline = 0x7f08001f;
        ad_media = 0x7f080020;
        ad_price = 0x7f080021;
        ad_stars = 0x7f080022;
        ad_store = 0x7f080023;
        btn_content_action = 0x7f08002f;
        im_content_ad = 0x7f080069;
        im_content_logo = 0x7f08006a;
        tv_ad_sponsored_label = 0x7f0800f8;
        tv_content_body = 0x7f0800fb;
        tv_content_headline = 0x7f0800fc;
        view_light = 0x7f08010c;
    }

}
