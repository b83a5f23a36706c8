/*
 * Draws the cherry broom entity with the common broom model and one constant texture, so every
 * cherry broom looks the same.
 */
package net.ixdevo.witchworks.client.renderer;

import net.ixdevo.witchworks.client.model.Modelcustom_model;
import net.ixdevo.witchworks.entity.CherryBroomEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class CherryBroomRenderer extends MobRenderer<CherryBroomEntity, Modelcustom_model<CherryBroomEntity>> {
    public CherryBroomRenderer(EntityRendererProvider.Context context) {
        // Baking LAYER_LOCATION needs that layer to be registered already, otherwise the model has
        // no geometry to bake.
        super(context, new Modelcustom_model<>(context.bakeLayer(Modelcustom_model.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation getTextureLocation(CherryBroomEntity entity) {
        // This path uses an underscore name instead of the broomtexture form, so the asset file
        // has to be named to match.
        return new ResourceLocation("witchworks:textures/entities/cherry_broom.png");
    }
}
