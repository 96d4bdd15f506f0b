/*
 * Holds int identifiers as public static final fields with no behavior; the first group is
 * initialized inline as compile-time constants and the second is assigned in the static block.
 */
package app.res;

public final class LayoutResources {
    public static final int notification_action = 0x7f0b0039;
    public static final int notification_action_tombstone = 0x7f0b003a;
    public static final int notification_media_action = 0x7f0b003b;
    public static final int notification_media_cancel_action = 0x7f0b003c;
    public static final int notification_template_big_media = 0x7f0b003d;
    public static final int notification_template_big_media_custom = 0x7f0b003e;
    public static final int notification_template_big_media_narrow = 0x7f0b003f;
    public static final int notification_template_big_media_narrow_custom = 0x7f0b0040;
    public static final int notification_template_custom_big = 0x7f0b0041;
    public static final int notification_template_icon_group = 0x7f0b0042;
    public static final int notification_template_lines_media = 0x7f0b0043;
    public static final int notification_template_media = 0x7f0b0044;
    public static final int notification_template_media_custom = 0x7f0b0045;
    public static final int notification_template_part_chronometer = 0x7f0b0046;
    public static final int notification_template_part_time = 0x7f0b0047;

    /**
     * These six blank finals must each be assigned exactly once below, which makes them ordinary
     * static fields read at run time instead of inlined constants.
     */
    public static final int view_admob_ad_unified;
    public static final int view_admob_ad_unified_big;
    public static final int view_fb_ad_larget;
    public static final int view_fb_ad_light_big;
    public static final int view_fb_ad_light_middle;
    public static final int view_fb_ad_middle;

    static {
        // Every blank final above is assigned here; adding a field above without an assignment in
        // this block is a compile error.
        view_admob_ad_unified = 0x7f0b004c;
        view_admob_ad_unified_big = 0x7f0b004d;
        view_fb_ad_larget = 0x7f0b004e;
        view_fb_ad_light_big = 0x7f0b004f;
        view_fb_ad_light_middle = 0x7f0b0050;
        view_fb_ad_middle = 0x7f0b0051;
    }

}
