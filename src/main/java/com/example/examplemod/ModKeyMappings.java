/*
 * Defines the one key mapping used to toggle form and hands it to Forge's registration event. The
 * two strings are the translation keys for its name and its category.
 */
package com.example.examplemod;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.settings.KeyConflictContext;

public class ModKeyMappings {
    public static final String KEY_CATEGORY_ARCY = "key.category.arcys_redsun_lunar_moon";
    public static final String KEY_TOGGLE_FORM = "key.arcys_redsun_lunar_moon.toggle_form";

    /**
     * This one instance is both registered here and polled in ModClientEvents.ForgeBusEvents, so
     * both places must use this same object. IN_GAME limits its key conflicts to in-game bindings.
     */
    public static final KeyMapping TOGGLE_FORM_KEY = new KeyMapping(
            KEY_TOGGLE_FORM,
            KeyConflictContext.IN_GAME,
            InputConstants.Type.KEYSYM,
            86, // V key
            KEY_CATEGORY_ARCY
    );

    public static void register(RegisterKeyMappingsEvent event) {
        event.register(TOGGLE_FORM_KEY);
    }
}
