package com.jaltevio.photo.booth.effect;

/**
 * A photo effect item contains the effect icon,
 * the effect name, and the effect type.
 */
public class EffectItem {

    private EffectType type;

    private int iconRes;

    private int nameRes;

    /**
     * Icon and name are resource ids; the type selects which filter EffectFilterFactory builds.
     */
    public EffectItem(int iconRes, int nameRes, EffectType type) {
        this.iconRes = iconRes;
        this.nameRes = nameRes;
        this.type = type;
    }


    public int getIconRes() {
        return iconRes;
    }

    public int getNameRes() {
        return nameRes;
    }

    public EffectType getType() {
        return type;
    }

}
