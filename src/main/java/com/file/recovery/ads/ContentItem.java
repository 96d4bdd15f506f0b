package com.file.recovery.ads;

/**
 * A promoted app: its package and the string resource of its title.
 */
public class ContentItem {
    private final String packageName;
    /**
     * A resource id, not text; resolve it with a Context before display.
     */
    private final int titleRes;

    public ContentItem(String packageName, int titleRes) {
        this.packageName = packageName;
        this.titleRes = titleRes;
    }

    public String getPackage() {
        return packageName;
    }

    public int getTitleRes() {
        return titleRes;
    }
}
