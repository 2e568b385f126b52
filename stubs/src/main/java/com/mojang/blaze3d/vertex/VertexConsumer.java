// Stand-in for Minecraft's VertexConsumer: keeps the model parts drawn into it.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.geom.ModelPart;

/**
 * This is a class that collects parts, whereas Minecraft's VertexConsumer is an interface that
 * takes vertices.
 */
public class VertexConsumer {
    public final List<ModelPart> drawn = new ArrayList<>();
}
