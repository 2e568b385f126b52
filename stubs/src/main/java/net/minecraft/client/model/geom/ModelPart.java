// Stand-in for Minecraft's ModelPart: a named, posed part of a baked model tree, with its cubes and children.
package net.minecraft.client.model.geom;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

public final class ModelPart {
    public final String name;
    private final List<float[]> cubes;
    private final Map<String, ModelPart> children;
    public float x, f_104201_, z, f_104203_, f_104204_, zRot;

    public ModelPart(String name, List<float[]> cubes, Map<String, ModelPart> children, PartPose pose) {
        this.name = name;
        this.cubes = cubes;
        this.children = children;
        x = pose.x(); f_104201_ = pose.y(); z = pose.z(); f_104203_ = pose.xRot(); f_104204_ = pose.yRot(); zRot = pose.zRot();
    }

    public ModelPart m_171324_(String name) {
        ModelPart child = children.get(name);
        if (child == null) throw new NoSuchElementException("Can't find part " + name);
        return child;
    }

    public void m_104306_(PoseStack pose, VertexConsumer consumer, int light, int overlay, float red, float green, float blue, float alpha) {
        // This only records each part in consumer.drawn, parents before children, unlike
        // Minecraft, which applies the pose to the stack and draws the cubes.
        consumer.drawn.add(this);
        for (ModelPart child : children.values()) child.m_104306_(pose, consumer, light, overlay, red, green, blue, alpha);
    }

    public String toString() { return name + " at y " + f_104201_; }
}
