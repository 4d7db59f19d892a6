package ru.talvatia.extramobfarm.side.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

/**
 * Draws the farm block's item with the same model and texture as RenderTileFarm.
 */
public class RenderItemFarm implements IItemRenderer {

    private final ModelFarm modelFarm = new ModelFarm();
    private final ResourceLocation textureFarm = new ResourceLocation("extramobfarm", "textures/blocks/extramobfarm.png");

    @Override
    public boolean handleRenderType(ItemStack item, ItemRenderType type) {
        return true;
    }

    @Override
    public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item, ItemRendererHelper helper) {
        return true;
    }

    /**
     * RenderTileFarm's placement fills the block space 0..1. Held items are drawn in that space,
     * so they keep it; every other type expects a block centred on the origin, so the model is
     * moved back by half a block on each axis.
     */
    @Override
    public void renderItem(ItemRenderType type, ItemStack item, Object... data) {
        float offset = type == ItemRenderType.EQUIPPED || type == ItemRenderType.EQUIPPED_FIRST_PERSON ? 0.5F : 0F;
        Minecraft.func_71410_x().field_71446_o.func_110577_a(textureFarm);
        GL11.glPushMatrix();
        GL11.glTranslatef(offset, 1.0F + offset, offset);
        GL11.glRotatef(180F, 0F, 0F, 1.0F);
        modelFarm.render();
        GL11.glPopMatrix();
    }
}
