/*
 * Kinds of photo effect; EffectFilterFactory has a case for each constant.
 */
package com.jaltevio.photo.booth.effect;

public enum EffectType {
    NONE,
    BULGE_OUT,
    BULGE_IN,
    WHITE_BALANCE_COLD,
    EMBOSS,
    GRAY,
    MONO,
    PINK,
    SOBELEDGE,
    SWIRL,
    TONECURVE,
}
