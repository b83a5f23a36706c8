/*
 * Draws the spruce broom entity, baking the shared broom model layer and returning one fixed
 * texture for all spruce broom instances.
 */
package net.ixdevo.witchworks.client.renderer;

import net.ixdevo.witchworks.client.model.Modelcustom_model;
import net.ixdevo.witchworks.entity.SpruceBroomEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class SpruceBroomRenderer extends MobRenderer<SpruceBroomEntity, Modelcustom_model<SpruceBroomEntity>> {
    public SpruceBroomRenderer(EntityRendererProvider.Context context) {
        // LAYER_LOCATION must be registered before this constructor runs, since the context bakes
        // it here.
        super(context, new Modelcustom_model<>(context.bakeLayer(Modelcustom_model.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation getTextureLocation(SpruceBroomEntity entity) {
        // A new location object is created on every call with the same namespace and path.
        return new ResourceLocation("witchworks:textures/entities/sprucebroomtexture.png");
    }
}
