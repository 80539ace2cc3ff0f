/*
 * Registers one ranged attribute, walk_speed, under the walking_system namespace through a
 * deferred register. It then adds that attribute to one entity type during attribute modification.
 * The register is attached to the mod event bus at construction time, so WALK_SPEED.get() resolves
 * only after registry events have fired.
 */
package net.mcreator.walkingsystem.init;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLConstructModEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class WalkingSystemModAttributes {
	/**
	 * Holds the deferred attribute entries until the register is attached to the mod bus in
	 * register().
	 */
	public static final DeferredRegister<Attribute> REGISTRY = DeferredRegister.create(ForgeRegistries.ATTRIBUTES, "walking_system");
	/**
	 * The RangedAttribute arguments are a default of 0.08 clamped to the range 0.05 to 0.1, so a
	 * stored 0.2 would be read as 0.1.
	 */
	public static final RegistryObject<Attribute> WALK_SPEED = REGISTRY.register("walk_speed",
			() -> new RangedAttribute("attribute.walking_system.walk_speed", 0.08, 0.05, 0.1).m_22084_(true));

	@SubscribeEvent
	public static void register(FMLConstructModEvent event) {
		// Attaching is queued through enqueueWork instead of being done inline during the
		// construct event.
		event.enqueueWork(() -> REGISTRY.register(FMLJavaModLoadingContext.get().getModEventBus()));
	}

	@SubscribeEvent
	public static void addAttributes(EntityAttributeModificationEvent event) {
		// Runs after registration, so get() returns the registered attribute; the attribute is
		// added to this single entity type.
		event.add(EntityType.f_20532_, WALK_SPEED.get());
	}
}
