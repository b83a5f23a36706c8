/*
 * Binds a renderer factory to each of twenty entity types on the client. The ten broom types get
 * their own renderer classes, while all ten projectile types use the stock ThrownItemRenderer. The
 * entity type holders from WitchworksModEntities are resolved here, which works because entity
 * registration has finished by the time this event is posted.
 */
package net.ixdevo.witchworks.init;

import net.ixdevo.witchworks.client.renderer.AcaciaBroomRenderer;
import net.ixdevo.witchworks.client.renderer.BirchBroomRenderer;
import net.ixdevo.witchworks.client.renderer.CherryBroomRenderer;
import net.ixdevo.witchworks.client.renderer.CrimsonBroomRenderer;
import net.ixdevo.witchworks.client.renderer.DarkOakBroomRenderer;
import net.ixdevo.witchworks.client.renderer.JungleBroomRenderer;
import net.ixdevo.witchworks.client.renderer.MangroveBroomRenderer;
import net.ixdevo.witchworks.client.renderer.OakBroomRenderer;
import net.ixdevo.witchworks.client.renderer.SpruceBroomRenderer;
import net.ixdevo.witchworks.client.renderer.WarpedBroomRenderer;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

/**
 * Setting value = Dist.CLIENT keeps this class from loading on a dedicated server, where the
 * client renderer classes it references do not exist.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class WitchworksModEntityRenderers {
	/**
	 * Each factory receives the renderer context and is called when renderers are built, not at
	 * registration time.
	 */
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerEntityRenderer(WitchworksModEntities.OAK_BROOM.get(), OakBroomRenderer::new);
		event.registerEntityRenderer(WitchworksModEntities.ACACIA_BROOM.get(), AcaciaBroomRenderer::new);
		event.registerEntityRenderer(WitchworksModEntities.CRIMSON_BROOM.get(), CrimsonBroomRenderer::new);
		event.registerEntityRenderer(WitchworksModEntities.BIRCH_BROOM.get(), BirchBroomRenderer::new);
		event.registerEntityRenderer(WitchworksModEntities.DARK_OAK_BROOM.get(), DarkOakBroomRenderer::new);
		event.registerEntityRenderer(WitchworksModEntities.JUNGLE_BROOM.get(), JungleBroomRenderer::new);
		event.registerEntityRenderer(WitchworksModEntities.SPRUCE_BROOM.get(), SpruceBroomRenderer::new);
		event.registerEntityRenderer(WitchworksModEntities.WARPED_BROOM.get(), WarpedBroomRenderer::new);
		// ThrownItemRenderer draws the item supplied by the entity as a camera-facing sprite, so
		// each projectile class given to it must implement ItemSupplier, as the renderer's generic
		// bound requires.
		event.registerEntityRenderer(WitchworksModEntities.WARP_PROJECTILE.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(WitchworksModEntities.HOT_PROJECTILE.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(WitchworksModEntities.BRIGHT_PROJECTILE.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(WitchworksModEntities.BOOM_PROJECTILE.get(), ThrownItemRenderer::new);
		// The cherry and mangrove brooms come after some projectiles, but order does not matter
		// here because each call is keyed by its own entity type.
		event.registerEntityRenderer(WitchworksModEntities.CHERRY_BROOM.get(), CherryBroomRenderer::new);
		event.registerEntityRenderer(WitchworksModEntities.MANGROVE_BROOM.get(), MangroveBroomRenderer::new);
		event.registerEntityRenderer(WitchworksModEntities.ACACIA_PROJECTILE.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(WitchworksModEntities.TOXIC_PROJECTILE.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(WitchworksModEntities.SNOW_PROJECTILE.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(WitchworksModEntities.PINK_PROJECTILE.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(WitchworksModEntities.DARK_PEARL_PROJECTILE.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(WitchworksModEntities.MANGROVE_PROJECTILE.get(), ThrownItemRenderer::new);
	}
}
