// Stand-in for Minecraft's MobRenderer: a frame poses and draws the model and loads the texture from the assets.
package net.minecraft.client.renderer.entity;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

import javax.imageio.ImageIO;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;

public abstract class MobRenderer<T extends Mob, M extends EntityModel<T>> extends EntityRenderer<T> {
    protected final M model;

    /**
     * shadowRadius is ignored here, unlike Minecraft, which keeps it as the shadow size.
     */
    public MobRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) { super(context); this.model = model; }

    /**
     * This returns the texture image read from the classpath, while Minecraft's render returns
     * nothing and draws into a buffer.
     */
    public BufferedImage render(T entity, float partialTick, PoseStack pose, VertexConsumer consumer) throws IOException {
        model.m_6839_(entity, 0, 0, partialTick);
        model.m_6973_(entity, 0, 0, entity.tickCount + partialTick, 0, 0);
        model.m_7695_(pose, consumer, 0xF000F0, 0, 1, 1, 1, 1);
        ResourceLocation texture = m_5478_(entity);
        try (InputStream in = MobRenderer.class.getResourceAsStream("/assets/" + texture.namespace() + "/" + texture.path())) {
            return ImageIO.read(Objects.requireNonNull(in, "Missing texture " + texture));
        }
    }
}
