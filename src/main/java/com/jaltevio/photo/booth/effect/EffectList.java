/*
 * Builds, once, the ordered list of effects offered to the user, pairing each icon and name
 * resource with an EffectType. The list is cached in a static field and the same instance is
 * returned on every later call. Its order therefore fixes the row positions used by
 * EffectsAdapter.
 */
package com.jaltevio.photo.booth.effect;

import android.content.Context;

import com.jaltevio.photo.booth.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Effect list.
 */
public class EffectList {

    /**
     * Null until the first getEffects call fills it.
     */
    private static List<EffectItem> effects = null;

    public static List<EffectItem> getEffects(Context context) {
        if (effects == null) {
            effects = new ArrayList<>();
            // NONE is added first, so it sits at position 0, the adapter's default selection.
            effects.add(new EffectItem(R.drawable.effect_none,
                    R.string.str_effects_none,
                    EffectType.NONE));
            effects.add(new EffectItem(R.drawable.effect_bulgeouter,
                    R.string.str_effects_bulgeout,
                    EffectType.BULGE_OUT));
            effects.add(new EffectItem(R.drawable.effect_cold,
                    R.string.str_effects_cold,
                    EffectType.WHITE_BALANCE_COLD));
            effects.add(new EffectItem(R.drawable.effect_emboss,
                    R.string.str_effects_emboss,
                    EffectType.EMBOSS));
            effects.add(new EffectItem(R.drawable.effect_gray,
                    R.string.str_effects_gray,
                    EffectType.GRAY));
            effects.add(new EffectItem(R.drawable.effect_mono,
                    R.string.str_effects_mono,
                    EffectType.MONO));
            effects.add(new EffectItem(R.drawable.effect_pink,
                    R.string.str_effects_pink,
                    EffectType.PINK));
            effects.add(new EffectItem(R.drawable.effect_sobeledge,
                    R.string.str_effects_sobeledge,
                    EffectType.SOBELEDGE));
            effects.add(new EffectItem(R.drawable.effect_swirl,
                    R.string.str_effects_swirl,
                    EffectType.SWIRL));
            effects.add(new EffectItem(R.drawable.effect_tonecurve,
                    R.string.str_effects_tonecurve,
                    EffectType.TONECURVE));

        }
        return effects;
    }

}
