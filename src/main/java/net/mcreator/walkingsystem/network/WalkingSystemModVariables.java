/*
 * Keeps the mod's state in two scopes and keeps clients in step with it. World flags live in
 * MapVariables, which come from the server's saved data on the server and from a single static
 * copy on the client. Per-player flags live in a PlayerVariables capability attached to each real
 * player; its provider saves it, and PlayerVariablesSyncMessage sends it to that player's client.
 * Within this class, clients get new values only at login or when syncData or syncPlayerVariables
 * is called.
 */
package net.mcreator.walkingsystem.network;

import java.util.function.Supplier;

import net.mcreator.walkingsystem.WalkingSystemMod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class WalkingSystemModVariables {
	/**
	 * Both sync messages take the next ids after any messages registered earlier, so the setup
	 * handlers must run in the same order on client and server.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		WalkingSystemMod.addNetworkMessage(SavedDataSyncMessage.class, SavedDataSyncMessage::buffer, SavedDataSyncMessage::new, SavedDataSyncMessage::handler);
		WalkingSystemMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		event.register(PlayerVariables.class);
	}

	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// FakePlayer instances get no provider, so capability lookups on them are empty and
			// the handlers below fall back to a new default object.
			if (event.getObject() instanceof Player && !(event.getObject() instanceof FakePlayer))
				event.addCapability(new ResourceLocation(WalkingSystemMod.MODID, "player_variables"), new PlayerVariablesProvider());
		}

		@SubscribeEvent
		public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
			Player player = event.getEntity();
			// If the capability is missing, orElse supplies a throwaway default, so the client
			// receives default values that nothing on the server keeps.
			player.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(player);
			if (player instanceof ServerPlayer serverPlayer)
				WalkingSystemMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new SavedDataSyncMessage(MapVariables.get(player.f_19853_)));
		}

		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// Only hasSlowWalking and KeybindType carry over; the other three flags restart at
			// their defaults. If either lookup is empty, the copy lands on a discarded default and
			// has no effect.
			PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			PlayerVariables clone = event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			clone.hasSlowWalking = original.hasSlowWalking;
			clone.KeybindType = original.KeybindType;
		}
	}

	/**
	 * On the server, every level resolves to the data of the one level that m_129783_ returns, so
	 * all dimensions share a single copy; on the client, the static clientSide object is used.
	 */
	public static class MapVariables extends SavedData {
		public static final String DATA_NAME = "walking_system_mapvars";
		public boolean enableWalkingSystem = true;
		public boolean enableAdventureMode = false;

		/**
		 * The tag's values overwrite the field initializers, so the defaults true and false apply
		 * only to new instances, never to loaded ones.
		 */
		public static MapVariables load(CompoundTag tag) {
			MapVariables data = new MapVariables();
			data.enableWalkingSystem = tag.m_128471_("enableWalkingSystem");
			data.enableAdventureMode = tag.m_128471_("enableAdventureMode");
			return data;
		}

		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128379_("enableWalkingSystem", enableWalkingSystem);
			nbt.m_128379_("enableAdventureMode", enableAdventureMode);
			return nbt;
		}

		/**
		 * Call this after changing a flag. It first calls m_77762_ on this data. Then, only when
		 * the world is a Level whose m_5776_ is false, it sends both flags to every client.
		 */
		public void syncData(LevelAccessor world) {
			this.m_77762_();
			if (world instanceof Level level && !level.m_5776_())
				WalkingSystemMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new SavedDataSyncMessage(this));
		}

		/**
		 * Any world that is not a ServerLevel reads this object, so client code sees the defaults
		 * until the first SavedDataSyncMessage arrives, and after that whatever the last message
		 * carried.
		 */
		static MapVariables clientSide = new MapVariables();

		public static MapVariables get(LevelAccessor world) {
			if (world instanceof ServerLevel level)
				return level.m_7654_().m_129783_().m_8895_().m_164861_(MapVariables::load, MapVariables::new, DATA_NAME);
			return clientSide;
		}
	}

	public static class SavedDataSyncMessage {
		private final MapVariables data;

		public SavedDataSyncMessage(MapVariables data) {
			this.data = data;
		}

		public SavedDataSyncMessage(FriendlyByteBuf buffer) {
			this.data = new MapVariables();
			data.enableWalkingSystem = buffer.readBoolean();
			data.enableAdventureMode = buffer.readBoolean();
		}

		public static void buffer(SavedDataSyncMessage message, FriendlyByteBuf buffer) {
			buffer.writeBoolean(message.data.enableWalkingSystem);
			buffer.writeBoolean(message.data.enableAdventureMode);
		}

		public static void handler(SavedDataSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			// The assignment runs on the main thread and replaces the whole object, so code that
			// still holds the old clientSide reference keeps stale values.
			contextSupplier.get().enqueueWork(() -> MapVariables.clientSide = message.data);
		}
	}

	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	/**
	 * One provider is attached per real player and owns one PlayerVariables. It returns that
	 * object for PLAYER_VARIABLES_CAPABILITY on any side and an empty optional for every other
	 * capability.
	 */
	private static class PlayerVariablesProvider implements ICapabilitySerializable<CompoundTag> {
		private final PlayerVariables playerVariables = new PlayerVariables();
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public CompoundTag serializeNBT() {
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(CompoundTag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	public static class PlayerVariables {
		public boolean hasSlowWalking = true;
		public boolean KeybindType = true;
		public boolean isHolding = false;
		public boolean isPressing = false;
		public boolean isToggled = false;

		/**
		 * Does nothing unless the entity is a ServerPlayer, so a call on the client has no effect;
		 * otherwise all five flags go to that one player's client.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				WalkingSystemMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		public CompoundTag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128379_("hasSlowWalking", hasSlowWalking);
			nbt.m_128379_("KeybindType", KeybindType);
			nbt.m_128379_("isHolding", isHolding);
			nbt.m_128379_("isPressing", isPressing);
			nbt.m_128379_("isToggled", isToggled);
			return nbt;
		}

		/**
		 * The keys must match those that writeNBT uses, because the sync handler copies values by
		 * writing one tag and reading it back.
		 */
		public void readNBT(CompoundTag nbt) {
			hasSlowWalking = nbt.m_128471_("hasSlowWalking");
			KeybindType = nbt.m_128471_("KeybindType");
			isHolding = nbt.m_128471_("isHolding");
			isPressing = nbt.m_128471_("isPressing");
			isToggled = nbt.m_128471_("isToggled");
		}
	}

	public static class PlayerVariablesSyncMessage {
		private final PlayerVariables data;

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		/**
		 * The read order must match buffer: hasSlowWalking, KeybindType, isHolding, isPressing,
		 * isToggled.
		 */
		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			data.hasSlowWalking = buffer.readBoolean();
			data.KeybindType = buffer.readBoolean();
			data.isHolding = buffer.readBoolean();
			data.isPressing = buffer.readBoolean();
			data.isToggled = buffer.readBoolean();
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.writeBoolean(message.data.hasSlowWalking);
			buffer.writeBoolean(message.data.KeybindType);
			buffer.writeBoolean(message.data.isHolding);
			buffer.writeBoolean(message.data.isPressing);
			buffer.writeBoolean(message.data.isToggled);
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			// Copies the values into the local player's existing capability object through a
			// writeNBT and readNBT round trip instead of replacing the object; if that player has
			// no capability, nothing changes.
			contextSupplier.get().enqueueWork(() -> Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(variables -> variables.readNBT(message.data.writeNBT())));
		}
	}
}
