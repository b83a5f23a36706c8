/*
 * Draws the crimson broom entity by baking the shared broom model layer and always returning one
 * texture, with no per-entity variation at all.
 */
package net.ixdevo.witchworks.client.renderer;

import net.ixdevo.witchworks.client.model.Modelcustom_model;
import net.ixdevo.witchworks.entity.CrimsonBroomEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class CrimsonBroomRenderer extends MobRenderer<CrimsonBroomEntity, Modelcustom_model<CrimsonBroomEntity>> {
    public CrimsonBroomRenderer(EntityRendererProvider.Context context) {
        // Shadow radius 0.5 matches the other brooms, and the model type ties the renderer to
        // CrimsonBroomEntity.
        super(context, new Modelcustom_model<>(context.bakeLayer(Modelcustom_model.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation getTextureLocation(CrimsonBroomEntity entity) {
        // The entity argument is ignored, so every crimson broom gets this texture.
        return new ResourceLocation("witchworks:textures/entities/crimsonbroomtexture.png");
    }
}
