/*
 * Declares all entity types of the mod through one deferred register: ten rideable brooms and ten
 * pearl projectiles. Each public field is a holder whose type is built lazily by register and
 * exists only once the register's entries have been registered; calling get before that fails. The
 * brooms are living entities, so each also needs a default attribute map, which registerAttributes
 * supplies when the mod bus fires the attribute-creation event. Item classes such as the broom
 * items and the projectile shoot methods reach their entity types only through these holders, so a
 * type added here must also be wired into that code to be used.
 */
package net.ixdevo.witchworks.init;

import net.ixdevo.witchworks.WitchworksMod;
import net.ixdevo.witchworks.entity.AcaciaBroomEntity;
import net.ixdevo.witchworks.entity.AcaciaProjectileEntity;
import net.ixdevo.witchworks.entity.BirchBroomEntity;
import net.ixdevo.witchworks.entity.BoomProjectileEntity;
import net.ixdevo.witchworks.entity.BrightProjectileEntity;
import net.ixdevo.witchworks.entity.CherryBroomEntity;
import net.ixdevo.witchworks.entity.CrimsonBroomEntity;
import net.ixdevo.witchworks.entity.DarkOakBroomEntity;
import net.ixdevo.witchworks.entity.DarkPearlProjectileEntity;
import net.ixdevo.witchworks.entity.HotProjectileEntity;
import net.ixdevo.witchworks.entity.JungleBroomEntity;
import net.ixdevo.witchworks.entity.MangroveBroomEntity;
import net.ixdevo.witchworks.entity.MangroveProjectileEntity;
import net.ixdevo.witchworks.entity.OakBroomEntity;
import net.ixdevo.witchworks.entity.PinkProjectileEntity;
import net.ixdevo.witchworks.entity.SnowProjectileEntity;
import net.ixdevo.witchworks.entity.SpruceBroomEntity;
import net.ixdevo.witchworks.entity.ToxicProjectileEntity;
import net.ixdevo.witchworks.entity.WarpProjectileEntity;
import net.ixdevo.witchworks.entity.WarpedBroomEntity;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class WitchworksModEntities {
	/**
	 * Entries are namespaced by the mod id, so the name oak_broom becomes that id plus the path
	 * oak_broom.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(Registries.ENTITY_TYPE, WitchworksMod.MODID);
	/**
	 * Every broom uses the MISC category and a 1-wide, 0.6-high box. A new broom needs a holder
	 * here, a put in registerAttributes and an item that spawns it.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<OakBroomEntity>> OAK_BROOM = register("oak_broom",
			EntityType.Builder.<OakBroomEntity>of(OakBroomEntity::new, MobCategory.MISC).sized(1f, 0.6f));
	public static final DeferredHolder<EntityType<?>, EntityType<AcaciaBroomEntity>> ACACIA_BROOM = register("acacia_broom",
			EntityType.Builder.<AcaciaBroomEntity>of(AcaciaBroomEntity::new, MobCategory.MISC).sized(1f, 0.6f));
	public static final DeferredHolder<EntityType<?>, EntityType<BirchBroomEntity>> BIRCH_BROOM = register("birch_broom",
			EntityType.Builder.<BirchBroomEntity>of(BirchBroomEntity::new, MobCategory.MISC).sized(1f, 0.6f));
	public static final DeferredHolder<EntityType<?>, EntityType<CrimsonBroomEntity>> CRIMSON_BROOM = register("crimson_broom",
			EntityType.Builder.<CrimsonBroomEntity>of(CrimsonBroomEntity::new, MobCategory.MISC).sized(1f, 0.6f));
	public static final DeferredHolder<EntityType<?>, EntityType<DarkOakBroomEntity>> DARK_OAK_BROOM = register("dark_oak_broom",
			EntityType.Builder.<DarkOakBroomEntity>of(DarkOakBroomEntity::new, MobCategory.MISC).sized(1f, 0.6f));
	public static final DeferredHolder<EntityType<?>, EntityType<JungleBroomEntity>> JUNGLE_BROOM = register("jungle_broom",
			EntityType.Builder.<JungleBroomEntity>of(JungleBroomEntity::new, MobCategory.MISC).sized(1f, 0.6f));
	public static final DeferredHolder<EntityType<?>, EntityType<SpruceBroomEntity>> SPRUCE_BROOM = register("spruce_broom",
			EntityType.Builder.<SpruceBroomEntity>of(SpruceBroomEntity::new, MobCategory.MISC).sized(1f, 0.6f));
	public static final DeferredHolder<EntityType<?>, EntityType<WarpedBroomEntity>> WARPED_BROOM = register("warped_broom",
			EntityType.Builder.<WarpedBroomEntity>of(WarpedBroomEntity::new, MobCategory.MISC).sized(1f, 0.6f));
	public static final DeferredHolder<EntityType<?>, EntityType<CherryBroomEntity>> CHERRY_BROOM = register("cherry_broom",
			EntityType.Builder.<CherryBroomEntity>of(CherryBroomEntity::new, MobCategory.MISC).sized(1f, 0.6f));
	public static final DeferredHolder<EntityType<?>, EntityType<MangroveBroomEntity>> MANGROVE_BROOM = register("mangrove_broom",
			EntityType.Builder.<MangroveBroomEntity>of(MangroveBroomEntity::new, MobCategory.MISC).sized(1f, 0.6f));
	/**
	 * Projectiles use a 0.25 by 0.25 box, the same size as vanilla thrown items such as snowballs.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<WarpProjectileEntity>> WARP_PROJECTILE = register("warp_projectile",
			EntityType.Builder.<WarpProjectileEntity>of(WarpProjectileEntity::new, MobCategory.MISC).sized(0.25f, 0.25f));
	public static final DeferredHolder<EntityType<?>, EntityType<HotProjectileEntity>> HOT_PROJECTILE = register("hot_projectile",
			EntityType.Builder.<HotProjectileEntity>of(HotProjectileEntity::new, MobCategory.MISC).sized(0.25f, 0.25f));
	public static final DeferredHolder<EntityType<?>, EntityType<BrightProjectileEntity>> BRIGHT_PROJECTILE = register("bright_projectile",
			EntityType.Builder.<BrightProjectileEntity>of(BrightProjectileEntity::new, MobCategory.MISC).sized(0.25f, 0.25f));
	public static final DeferredHolder<EntityType<?>, EntityType<BoomProjectileEntity>> BOOM_PROJECTILE = register("boom_projectile",
			EntityType.Builder.<BoomProjectileEntity>of(BoomProjectileEntity::new, MobCategory.MISC).sized(0.25f, 0.25f));
	public static final DeferredHolder<EntityType<?>, EntityType<AcaciaProjectileEntity>> ACACIA_PROJECTILE = register("acacia_projectile",
			EntityType.Builder.<AcaciaProjectileEntity>of(AcaciaProjectileEntity::new, MobCategory.MISC).sized(0.25f, 0.25f));
	public static final DeferredHolder<EntityType<?>, EntityType<ToxicProjectileEntity>> TOXIC_PROJECTILE = register("toxic_projectile",
			EntityType.Builder.<ToxicProjectileEntity>of(ToxicProjectileEntity::new, MobCategory.MISC).sized(0.25f, 0.25f));
	public static final DeferredHolder<EntityType<?>, EntityType<SnowProjectileEntity>> SNOW_PROJECTILE = register("snow_projectile",
			EntityType.Builder.<SnowProjectileEntity>of(SnowProjectileEntity::new, MobCategory.MISC).sized(0.25f, 0.25f));
	public static final DeferredHolder<EntityType<?>, EntityType<PinkProjectileEntity>> PINK_PROJECTILE = register("pink_projectile",
			EntityType.Builder.<PinkProjectileEntity>of(PinkProjectileEntity::new, MobCategory.MISC).sized(0.25f, 0.25f));
	public static final DeferredHolder<EntityType<?>, EntityType<DarkPearlProjectileEntity>> DARK_PEARL_PROJECTILE = register("dark_pearl_projectile",
			EntityType.Builder.<DarkPearlProjectileEntity>of(DarkPearlProjectileEntity::new, MobCategory.MISC).sized(0.25f, 0.25f));
	public static final DeferredHolder<EntityType<?>, EntityType<MangroveProjectileEntity>> MANGROVE_PROJECTILE = register("mangrove_projectile",
			EntityType.Builder.<MangroveProjectileEntity>of(MangroveProjectileEntity::new, MobCategory.MISC).sized(0.25f, 0.25f));

	/**
	 * The builder is only captured here and built inside the supplier, so each EntityType is
	 * created when the registry fires; the registry name is also passed to build as the type's id.
	 */
	private static <T extends Entity> DeferredHolder<EntityType<?>, EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		// The returned holder is typed to the concrete entity class, so callers get EntityType<T>
		// without casting.
		return REGISTRY.register(registryname, () -> entityTypeBuilder.build(registryname));
	}

	/**
	 * A living entity type with no attribute map here cannot be spawned, because its attributes
	 * are read when the entity is built.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// get resolves here because entity types are registered before this event fires. All ten
		// calls reach BroomEntity's static createAttributes through the subclass name, so every
		// broom gets speed 0.3 and health 10.
		event.put(OAK_BROOM.get(), OakBroomEntity.createAttributes().build());
		event.put(ACACIA_BROOM.get(), AcaciaBroomEntity.createAttributes().build());
		event.put(BIRCH_BROOM.get(), BirchBroomEntity.createAttributes().build());
		event.put(CRIMSON_BROOM.get(), CrimsonBroomEntity.createAttributes().build());
		event.put(DARK_OAK_BROOM.get(), DarkOakBroomEntity.createAttributes().build());
		event.put(JUNGLE_BROOM.get(), JungleBroomEntity.createAttributes().build());
		event.put(SPRUCE_BROOM.get(), SpruceBroomEntity.createAttributes().build());
		event.put(WARPED_BROOM.get(), WarpedBroomEntity.createAttributes().build());
		event.put(CHERRY_BROOM.get(), CherryBroomEntity.createAttributes().build());
		event.put(MANGROVE_BROOM.get(), MangroveBroomEntity.createAttributes().build());
	}
}
