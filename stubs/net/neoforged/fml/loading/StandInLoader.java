// Stand-in for NeoForge 20.4, not the real code: only the members Witchworks uses.
package net.neoforged.fml.loading;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URISyntaxException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.PlayerRideableJumping;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Renderable;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlerEvent;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * Stand-in for the loader and the game around one mod: it loads the mod as NeoForge would, keeps a
 * world with one player, and turns the player's actions into the calls the game makes into the mod.
 * The mod is loaded once per JVM (registries cannot be filled twice); newWorld() gives a fresh world.
 */
public final class StandInLoader {
	private static StandInLoader loaded;
	public final IEventBus modBus = BusBuilder.builder().build();
	public final Object mod;
	public final List<Class<?>> subscribers = new ArrayList<>();
	public ServerLevel level;
	public ServerPlayer player;

	private StandInLoader(Class<?> modClass) throws ReflectiveOperationException {
		bootstrap();
		for (Class<?> type : modClasses(modClass)) {
			Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
			if (subscriber != null) {
				(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(type);
				subscribers.add(type);
			}
		}
		mod = modClass.getConstructor(IEventBus.class).newInstance(modBus);
		for (Registry<?> registry : BuiltInRegistries.REGISTRY)
			post(new RegisterEvent(registry.key()));
		postExtraModEvents();
		post(new RegisterCapabilitiesEvent());
		post(new RegisterPayloadHandlerEvent());
		for (CreativeModeTab tab : BuiltInRegistries.CREATIVE_MODE_TAB)
			tab.buildContents(new CreativeModeTab.ItemDisplayParameters(false));
		post(new RegisterMenuScreensEvent());
		postClientEvents();
		newWorld();
	}

	/** Loads the mod whose class is given, once; later calls answer the same loader. */
	public static synchronized StandInLoader load(Class<?> modClass) {
		if (loaded == null) {
			try {
				loaded = new StandInLoader(modClass);
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException("Could not construct " + modClass, e);
			}
		}
		return loaded;
	}

	/** The vanilla content is registered before any mod, as the game's bootstrap does. */
	private static void bootstrap() throws ClassNotFoundException {
		for (String name : new String[] { "net.minecraft.world.level.block.Blocks", "net.minecraft.world.item.Items", "net.minecraft.sounds.SoundEvents", "net.minecraft.world.effect.MobEffects",
				"net.minecraft.world.item.enchantment.Enchantments" })
			Class.forName(name, true, StandInLoader.class.getClassLoader());
		NeoForgeRegistries.ATTACHMENT_TYPES.size();
	}

	private void post(Event event) {
		modBus.post(event);
	}

	/** Mod-bus events between the registries and the capabilities (entity attributes). */
	private void postExtraModEvents() {
		post(new EntityAttributeCreationEvent(DefaultAttributes.SUPPLIERS));
	}

	/** The client's registrations besides the menu screens (entity renderers, layer definitions). */
	private void postClientEvents() {
		Map<ModelLayerLocation, LayerDefinition> layers = new HashMap<>();
		post(new EntityRenderersEvent.RegisterLayerDefinitions(layers));
		post(new EntityRenderersEvent.RegisterRenderers());
		EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context(layers));
	}

	/** The classes in the mod's package, found in the folder or jar the mod class was loaded from, not initialised. */
	private static List<Class<?>> modClasses(Class<?> modClass) throws ClassNotFoundException {
		List<Class<?>> classes = new ArrayList<>();
		String packagePath = modClass.getPackageName().replace('.', '/');
		try {
			Path root = Path.of(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
			if (!Files.isDirectory(root))
				root = FileSystems.newFileSystem(root).getPath("/");
			Path start = root.resolve(packagePath);
			List<String> names = new ArrayList<>();
			try (Stream<Path> files = Files.walk(start)) {
				for (Path file : (Iterable<Path>) files::iterator) {
					String relative = root.relativize(file).toString().replace('\\', '/');
					if (relative.endsWith(".class"))
						names.add(relative.substring(0, relative.length() - 6).replace('/', '.'));
				}
			}
			names.sort(null);
			for (String name : names)
				classes.add(Class.forName(name, false, modClass.getClassLoader()));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		} catch (URISyntaxException e) {
			throw new IllegalStateException(e);
		}
		return classes;
	}

	/** A new empty world with the one player in it, at 0.5, 64, 0.5; the client's screen is closed. */
	public void newWorld() {
		level = new ServerLevel();
		player = new ServerPlayer(level);
		player.setPos(0.5, 64, 0.5);
		level.addFreshEntity(player);
		Minecraft.getInstance().screen = null;
		Minecraft.getInstance().player = player;
	}

	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			level.tick();
	}

	/** The player uses what the hand holds, in the air. */
	public InteractionResultHolder<ItemStack> useItem(InteractionHand hand) {
		InteractionResultHolder<ItemStack> result = player.getItemInHand(hand).getItem().use(level, player, hand);
		if (result.getObject() != player.getItemInHand(hand))
			player.setItemInHand(hand, result.getObject());
		return result;
	}

	/** The player uses the held item on the given face of a block. */
	public InteractionResult useItemOn(BlockPos pos, Direction face) {
		ItemStack stack = player.getMainHandItem();
		BlockHitResult hit = new BlockHitResult(Vec3.ZERO.add(pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5), face, pos, false);
		return stack.getItem().useOn(new UseOnContext(player, InteractionHand.MAIN_HAND, hit));
	}

	/** The player uses a block (right-click with an empty hand). */
	public InteractionResult useBlock(BlockPos pos) {
		BlockState state = level.getBlockState(pos);
		BlockHitResult hit = new BlockHitResult(Vec3.ZERO.add(pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5), Direction.UP, pos, false);
		return state.getBlock().use(state, level, pos, player, InteractionHand.MAIN_HAND, hit);
	}

	/** The player right-clicks an entity. */
	public InteractionResult interact(Entity entity) {
		return entity.interact(player, InteractionHand.MAIN_HAND);
	}

	/** The player shift-clicks a slot of the open menu: the menu's own rule says where the stack goes. */
	public void quickMove(int index) {
		player.containerMenu.quickMoveStack(player, index);
	}

	/** The rider presses jump: the vehicle the player controls, if it takes jumps, is told, as the game does. */
	public void jump() {
		if (player.getVehicle() instanceof PlayerRideableJumping vehicle && player.getVehicle().getControllingPassenger() == player && vehicle.canJump()) {
			vehicle.onPlayerJump(100);
			vehicle.handleStartJump(100);
			vehicle.handleStopJump();
		}
	}

	/** The widgets of the open screen that can be pressed, in the order the screen added them. */
	public List<AbstractWidget> buttons() {
		List<AbstractWidget> buttons = new ArrayList<>();
		if (Minecraft.getInstance().screen != null)
			for (Renderable renderable : Minecraft.getInstance().screen.renderables)
				if (renderable instanceof AbstractWidget widget)
					buttons.add(widget);
		return buttons;
	}

	/** Presses the open screen's button at this position in its widget list. */
	public void pressButton(int index) {
		buttons().get(index).onPress();
	}

	public boolean pressKey(int key) {
		return Minecraft.getInstance().screen.keyPressed(key, 0, 0);
	}

	/** Draws the open screen and answers what it drew. */
	public List<String> render() {
		GuiGraphics graphics = new GuiGraphics();
		Minecraft.getInstance().screen.render(graphics, 0, 0, 0);
		return graphics.calls;
	}
}
