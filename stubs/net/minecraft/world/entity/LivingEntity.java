// Stand-in for Minecraft 1.20.4, not the real code: only the members Witchworks uses.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class LivingEntity extends Entity {
	private final Map<MobEffect, MobEffectInstance> activeEffects = new HashMap<>();
	public float xxa, yya, zza;
	private float speed;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
	}

	public boolean addEffect(MobEffectInstance effect) {
		MobEffectInstance current = activeEffects.get(effect.getEffect());
		// A longer but weaker effect replaces the stronger one outright; Minecraft keeps the
		// stronger one and holds the weaker as a hidden effect.
		if (current == null || effect.getAmplifier() > current.getAmplifier() || effect.getDuration() > current.getDuration()) {
			activeEffects.put(effect.getEffect(), effect);
			return true;
		}
		return false;
	}

	public boolean hasEffect(MobEffect effect) {
		return activeEffects.containsKey(effect);
	}

	public MobEffectInstance getEffect(MobEffect effect) {
		return activeEffects.get(effect);
	}

	public void setSpeed(float speed) {
		this.speed = speed;
	}

	@SuppressWarnings("unchecked")
	public double getAttributeValue(Attribute attribute) {
		return DefaultAttributes.getSupplier((EntityType<? extends LivingEntity>) getType()).getValue(attribute);
	}

	/** Moves by the input and the motion, then gravity (slowed by Slow Falling while falling) and drag. */
	public void travel(Vec3 input) {
		moveRelative(speed, input);
		move(getDeltaMovement());
		Vec3 motion = getDeltaMovement();
		double gravity = motion.y <= 0 && hasEffect(MobEffects.SLOW_FALLING) ? 0.01 : 0.08;
		// Drag is 0.91 sideways, with no block friction on the ground and no water or lava
		// movement as in Minecraft.
		setDeltaMovement(motion.x * 0.91, (motion.y - gravity) * 0.98, motion.z * 0.91);
	}

	public abstract ItemStack getItemBySlot(EquipmentSlot slot);

	public abstract void setItemSlot(EquipmentSlot slot, ItemStack stack);

	public ItemStack getItemInHand(InteractionHand hand) {
		return getItemBySlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
	}

	public void setItemInHand(InteractionHand hand, ItemStack stack) {
		setItemSlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
	}

	public ItemStack getMainHandItem() {
		return getItemInHand(InteractionHand.MAIN_HAND);
	}

	public ItemStack getOffhandItem() {
		return getItemInHand(InteractionHand.OFF_HAND);
	}

	/** Effects count down; one that runs out is removed. */
	@Override
	public void tick() {
		super.tick();
		activeEffects.values().removeIf(effect -> !effect.tick());
	}
}
