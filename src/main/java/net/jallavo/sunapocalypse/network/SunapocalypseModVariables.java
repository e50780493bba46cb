/*
 * Holds the mod's state in two forms and keeps clients in step with the server. MapVariables is
 * saved data made of named doubles in NBT. On the server it comes from level storage; on clients
 * it comes from a static clientSide copy that SavedDataSyncMessage replaces whole. PlayerVariables
 * is a capability on each Player entity, and its showtime flag reaches that player's own client
 * through PlayerVariablesSyncMessage. Both messages are registered at common setup. Logging in
 * sends the current MapVariables to the joining player, and changing dimension resends showtime.
 */
package net.jallavo.sunapocalypse.network;

import java.util.function.Supplier;

import net.jallavo.sunapocalypse.SunapocalypseMod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

/**
 * World-wide values (MapVariables, kept with the overworld) and each player's own values
 * (PlayerVariables, a capability), with the messages that copy both to the clients.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SunapocalypseModVariables {
	/**
	 * Obtained by type token; registerCapabilities registers PlayerVariables so that this
	 * capability can be found on entities.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// These two take consecutive ids, SavedDataSyncMessage first; both sides must run them in
		// this order.
		SunapocalypseMod.addNetworkMessage(SavedDataSyncMessage.class, SavedDataSyncMessage::buffer, SavedDataSyncMessage::new, SavedDataSyncMessage::handler);
		SunapocalypseMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	@SubscribeEvent
	public static void registerCapabilities(RegisterCapabilitiesEvent event) {
		event.register(PlayerVariables.class);
	}

	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
			// The check limits this to the server side, where a ServerPlayer can be a packet
			// target. The joining client then holds the server's values instead of the zeros in
			// its clientSide default.
			if (event.getEntity() instanceof ServerPlayer player)
				SunapocalypseMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> player), new SavedDataSyncMessage(MapVariables.get(player.f_19853_)));
		}

		/**
		 * The client makes a new player on a change of dimension, while the server keeps its own; send
		 * showtime again so both agree.
		 */
		@SubscribeEvent
		public static void onPlayerChangedDimension(PlayerEvent.PlayerChangedDimensionEvent event) {
			// ifPresent skips an entity without the capability, and syncPlayerVariables sends only
			// for a ServerPlayer.
			event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).ifPresent(variables -> variables.syncPlayerVariables(event.getEntity()));
		}

		@SubscribeEvent
		public static void attachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Each Player entity, on either side, gets its own provider and so its own
			// PlayerVariables, with showtime false at first.
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation(SunapocalypseMod.MODID, "player_variables"), new PlayerVariablesProvider());
		}
	}

	/**
	 * Each field starts at 0 and is stored under a key equal to its name. load and the write
	 * method must list the same thirteen keys, or values would be lost between saves or syncs.
	 */
	public static class MapVariables extends SavedData {
		public static final String DATA_NAME = "sunapocalypse_mapvars";
		/**
		 * Replaced as a whole each time a SavedDataSyncMessage arrives; until the first one
		 * arrives, every value reads 0.
		 */
		static MapVariables clientSide = new MapVariables();
		public double apocalypseTime = 0;
		public double grassTime = 0;
		public double grassTimes = 0;
		public double leavesTime = 0;
		public double leavesTimes = 0;
		public double leavesBurnTime = 0;
		public double waterTime = 0;
		public double mobBurningTime = 0;
		public double mobRadiationTime = 0;
		public double gravityTime = 0;
		public double noRainTime = 0;
		public double snowTime = 0;
		public double snowTimes = 0;

		/**
		 * Builds a new object from the tag; used both when the stored data is read in get and when
		 * a SavedDataSyncMessage is decoded.
		 */
		public static MapVariables load(CompoundTag nbt) {
			MapVariables data = new MapVariables();
			data.apocalypseTime = nbt.m_128459_("apocalypseTime");
			data.grassTime = nbt.m_128459_("grassTime");
			data.grassTimes = nbt.m_128459_("grassTimes");
			data.leavesTime = nbt.m_128459_("leavesTime");
			data.leavesTimes = nbt.m_128459_("leavesTimes");
			data.leavesBurnTime = nbt.m_128459_("leavesBurnTime");
			data.waterTime = nbt.m_128459_("waterTime");
			data.mobBurningTime = nbt.m_128459_("mobBurningTime");
			data.mobRadiationTime = nbt.m_128459_("mobRadiationTime");
			data.gravityTime = nbt.m_128459_("gravityTime");
			data.noRainTime = nbt.m_128459_("noRainTime");
			data.snowTime = nbt.m_128459_("snowTime");
			data.snowTimes = nbt.m_128459_("snowTimes");
			return data;
		}

		/**
		 * Writes all thirteen values into the given tag and returns it.
		 * SavedDataSyncMessage.buffer also calls it on a fresh tag to build the packet body.
		 */
		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128347_("apocalypseTime", apocalypseTime);
			nbt.m_128347_("grassTime", grassTime);
			nbt.m_128347_("grassTimes", grassTimes);
			nbt.m_128347_("leavesTime", leavesTime);
			nbt.m_128347_("leavesTimes", leavesTimes);
			nbt.m_128347_("leavesBurnTime", leavesBurnTime);
			nbt.m_128347_("waterTime", waterTime);
			nbt.m_128347_("mobBurningTime", mobBurningTime);
			nbt.m_128347_("mobRadiationTime", mobRadiationTime);
			nbt.m_128347_("gravityTime", gravityTime);
			nbt.m_128347_("noRainTime", noRainTime);
			nbt.m_128347_("snowTime", snowTime);
			nbt.m_128347_("snowTimes", snowTimes);
			return nbt;
		}

		/**
		 * Callers change fields first and then call this once. m_77762_ runs on every path, before
		 * the send check.
		 */
		public void syncData(LevelAccessor world) {
			this.m_77762_();
			// Sends only when world is a Level for which m_5776_ is false. The whole object then
			// goes to every player through PacketDistributor.ALL.
			if (world instanceof Level level && !level.m_5776_())
				SunapocalypseMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new SavedDataSyncMessage(this));
		}

		/**
		 * On the server, the overworld's copy whatever the level; on a client, the copy the server
		 * last sent.
		 */
		public static MapVariables get(LevelAccessor world) {
			if (world instanceof ServerLevelAccessor serverLevelAcc)
				return serverLevelAcc.m_6018_().m_7654_().m_129783_().m_8895_().m_164861_(MapVariables::load, MapVariables::new, DATA_NAME);
			// Any accessor that is not a ServerLevelAccessor, such as a client level, gets
			// clientSide.
			return clientSide;
		}
	}

	/**
	 * Syncs the whole object: the sender writes every field into one compound tag, and the
	 * receiver rebuilds a new MapVariables from it. No single field is ever sent alone.
	 */
	public static class SavedDataSyncMessage {
		private final MapVariables data;

		public SavedDataSyncMessage(FriendlyByteBuf buffer) {
			this.data = MapVariables.load(buffer.m_130260_());
		}

		/**
		 * Keeps the given object itself; its fields are written out only when buffer runs.
		 */
		public SavedDataSyncMessage(MapVariables data) {
			this.data = data;
		}

		public static void buffer(SavedDataSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_(message.data.m_7176_(new CompoundTag()));
		}

		public static void handler(SavedDataSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// Runs on the main thread and replaces clientSide outright, so later get calls on a
			// client return the received values.
			context.enqueueWork(() -> MapVariables.clientSide = message.data);
			context.setPacketHandled(true);
		}
	}

	/**
	 * PlayerVariablesProvider implements only ICapabilityProvider and writes no NBT, so each new
	 * Player object starts with showtime false.
	 */
	public static class PlayerVariables {
		public boolean showtime = false;

		/**
		 * Sends this object's showtime only to that player's own client. For any other entity,
		 * including a client-side player, it does nothing. Call it on the server after changing
		 * showtime.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				SunapocalypseMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}
	}

	private static class PlayerVariablesProvider implements ICapabilityProvider {
		/**
		 * PlayerVariables is built on first lookup, and that same instance is returned for every
		 * later lookup on this entity.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(PlayerVariables::new);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Any other capability requested from this provider is reported as absent.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}
	}

	/**
	 * Carries only the showtime flag, as one boolean on the wire.
	 */
	public static class PlayerVariablesSyncMessage {
		private final boolean showtime;

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.showtime = buffer.readBoolean();
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.showtime = data.showtime;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.writeBoolean(message.showtime);
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// Writes the flag into the capability of the player the client holds when the work
			// runs. If that player has no such capability, nothing changes.
			context.enqueueWork(() -> Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).ifPresent(variables -> variables.showtime = message.showtime));
			context.setPacketHandled(true);
		}
	}
}
