// Stand-in for Minecraft 1.20.4, not the real code: only the members Witchworks uses.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

/** The stand-in's one world. A tick ticks each entity, the players' inventories, and gives each randomly ticking block one random tick. */
public class ServerLevel extends Level {
	public void tick() {
		for (Entity entity : getEntities()) {
			if (!entity.isRemoved()) {
				entity.tick();
				if (entity instanceof Player player)
					player.getInventory().tick();
			}
		}
		for (Map.Entry<BlockPos, BlockState> entry : new ArrayList<>(blocks.entrySet())) {
			if (entry.getValue().isRandomlyTicking() && getBlockState(entry.getKey()) == entry.getValue())
				entry.getValue().randomTick(this, entry.getKey(), getRandom());
		}
	}
}
