// Game stand-in: the launcher. Loads the mod as Forge would, then runs typed lines as the player Dev.
package net.minecraft.client.main;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.client.*;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.*;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.*;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class Main {
	public static void main(String[] args) throws Exception {
		int permission = List.of(args).contains("--deop") ? 0 : 4;
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		ClassLoader loader = Main.class.getClassLoader();
		Path root = Path.of(loader.getResource("META-INF/mods.toml").toURI()).getParent().getParent();
		// Forge scans mod jars and checks each subscriber's dist and modid; this loads every class
		// under the folder above META-INF and registers each EventBusSubscriber class regardless.
		for (Path file : (Iterable<Path>) Files.walk(root).filter(file -> file.toString().endsWith(".class"))::iterator) {
			String name = root.relativize(file).toString().replace(File.separatorChar, '.');
			Class<?> type = Class.forName(name.substring(0, name.length() - 6), false, loader);
			if (type.isAnnotationPresent(Mod.class)) {
				ModLoadingContext.get().modId = type.getAnnotation(Mod.class).value();
				type.getConstructor().newInstance();
			}
			Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
			if (subscriber != null)
				(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(Class.forName(type.getName(), true, loader));
		}
		modBus.post(new FMLConstructModEvent());
		new File("config").mkdirs();
		ModLoadingContext.get().configs.forEach((file, spec) -> spec.load(CommentedFileConfig.of(new File("config", file))));
		RegisterKeyMappingsEvent keys = new RegisterKeyMappingsEvent();
		for (Event event : List.of(new RegisterCapabilitiesEvent(), new EntityAttributeModificationEvent(), new FMLCommonSetupEvent(), keys))
			modBus.post(event);

		MinecraftServer server = new MinecraftServer();
		ServerLevel level = server.m_129783_();
		CommandDispatcher<CommandSourceStack> commands = new CommandDispatcher<>();
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(commands));
		GameRules.RULES.forEach((name, rule) -> System.out.println("Game rule " + name + ": " + rule));
		Minecraft client = Minecraft.m_91087_();
		client.server = server;
		Level clientLevel = new Level(true);
		client.f_91074_ = new Player(clientLevel, "Dev");
		server.players.add(new ServerPlayer(level, "Dev"));
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(server.players.get(0)));
		tick(client, server);

		BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
		// The game ticks on a timer, about 20 times a second; here one client-then-server tick
		// runs after each input line, plus one after login.
		for (String line; (line = input.readLine()) != null; tick(client, server)) {
			ServerPlayer dev = server.players.get(0);
			try {
				if (line.startsWith("/"))
					commands.execute(line.substring(1), new CommandSourceStack(dev, level, permission));
				else if (line.startsWith("console /"))
					commands.execute(line.substring(9), new CommandSourceStack(null, level, 4));
				else if (line.equals("press") || line.equals("release")) {
					for (KeyMapping key : keys.mappings)
						if (key.key == 86)
							key.press(line.equals("press"));
				} else if (line.equals("sprint")) {
					dev.m_6858_(true);
					client.f_91074_.m_6858_(true);
				} else if (line.equals("respawn")) {
					server.players.set(0, new ServerPlayer(level, "Dev"));
					MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(server.players.get(0), dev));
					client.f_91074_ = new Player(clientLevel, "Dev");
				} else
					System.out.println("[error] Unknown line");
			} catch (CommandSyntaxException e) {
				System.out.println("[error] " + e.getMessage());
			} catch (RuntimeException e) {
				System.out.println("[error] An unexpected error occurred trying to execute that command");
			}
		}
	}

	// Client work and ticks, then server work and player ticks.
	private static void tick(Minecraft client, MinecraftServer server) {
		runTasks(client.tasks);
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
		tickPlayer(client.f_91074_);
		runTasks(server.tasks);
		server.players.forEach(Main::tickPlayer);
		Player dev = server.players.get(0), local = client.f_91074_;
		System.out.println("[Dev] speed " + dev.m_21051_(Attributes.f_22279_).m_22135_() + " (client " + local.m_21051_(Attributes.f_22279_).m_22135_() + "), sprinting "
				+ dev.m_20142_() + " (client " + local.m_20142_() + ")");
	}

	private static void tickPlayer(Player player) {
		for (TickEvent.Phase phase : TickEvent.Phase.values())
			MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(phase, player));
	}

	private static void runTasks(Queue<Runnable> tasks) {
		while (!tasks.isEmpty())
			tasks.poll().run();
	}
}
