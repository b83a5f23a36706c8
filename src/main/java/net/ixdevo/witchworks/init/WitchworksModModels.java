/*
 * On the client only, gives the game two entity model layers during layer registration. Each layer
 * location is paired with the factory that builds its geometry when layers are baked.
 */
package net.ixdevo.witchworks.init;

import net.ixdevo.witchworks.client.model.ModelWitch_Hat;
import net.ixdevo.witchworks.client.model.Modelcustom_model;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class WitchworksModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// The method references are stored here and called later, not now.
		event.registerLayerDefinition(ModelWitch_Hat.LAYER_LOCATION, ModelWitch_Hat::createBodyLayer);
		event.registerLayerDefinition(Modelcustom_model.LAYER_LOCATION, Modelcustom_model::createBodyLayer);
	}
}
