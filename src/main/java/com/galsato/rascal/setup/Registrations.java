/*
 * Registers the rascal entity type and its spawn egg in static field initializers, which run when
 * the class is first initialized; SPAWN_EGG uses RASCAL, so it must stay declared after it.
 */
package com.galsato.rascal.setup;

import com.galsato.rascal.mob.Rascal;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1792;
import net.minecraft.class_1826;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4048;
import net.minecraft.class_7923;

public class Registrations {

    public static final class_1299<Rascal> RASCAL = class_2378.method_10230(class_7923.field_41177,
            new class_2960("rascal", "rascal"),

            FabricEntityTypeBuilder.create(class_1311.field_6302, Rascal::new).dimensions(class_4048
                    .method_18385(0.75f,
                            0.95f)).build());

    // SPAWN==========================================
    public static final class_1792 SPAWN_EGG = registerItem("rascal_spawn_egg",
            new class_1826(RASCAL, 0x2a6961, 0x828989, new class_1792.class_1793()));

    /**
     * Registers item under namespace "rascal" with the given name and returns the registration
     * call's result.
     */
    private static class_1792 registerItem(String name, class_1792 item) {

        return class_2378.method_10230(class_7923.field_41178, new class_2960("rascal", name), item);
    }

    /**
     * Only prints, but calling it forces class initialization, which runs both registrations
     * above.
     */
    public static void registerModItems() {
        System.out.println("Registered Mod Items for rascal");
    }

}
