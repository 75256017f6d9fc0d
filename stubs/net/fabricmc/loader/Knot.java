// Stand-in for Fabric Loader's Knot: loads the game and the mod through Mixin, and starts the mod
package net.fabricmc.loader;

import com.google.common.io.ByteStreams;
import com.google.gson.*;
import java.io.*;
import java.lang.reflect.Method;
import java.util.*;
import net.fabricmc.api.ModInitializer;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public class Knot extends ClassLoader {
	private IMixinTransformer transformer;

	public Knot(ClassLoader parent) { super(parent); }

	private static JsonObject mod() throws IOException {
		return new JsonParser().parse(new InputStreamReader(getSystemResourceAsStream("fabric.mod.json"), "UTF-8")).getAsJsonObject();
	}

	/**
	 * Runs only the main entrypoints listed in one fabric.mod.json, creating each through the
	 * system class loader; Fabric Loader collects entrypoints from every loaded mod.
	 */
	public static List<ModInitializer> launch() throws Exception {
		List<ModInitializer> initializers = new ArrayList<>();
		for (JsonElement entrypoint : mod().getAsJsonObject("entrypoints").getAsJsonArray("main")) {
			initializers.add((ModInitializer) getSystemClassLoader().loadClass(entrypoint.getAsString()).newInstance());
			initializers.get(initializers.size() - 1).onInitialize();
		}
		return initializers;
	}

	private static IMixinTransformer start() throws Exception {
		MixinBootstrap.init();
		for (JsonElement config : mod().getAsJsonArray("mixins")) Mixins.addConfiguration(config.getAsString());
		Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
		gotoPhase.setAccessible(true);
		gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
		return MixinServiceKnot.factory.createTransformer();
	}

	@Override
	protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
		if (!name.startsWith("net.minecraft.") && !name.startsWith("cyvitix.")) return super.loadClass(name, resolve);
		Class<?> loaded = findLoadedClass(name);
		if (loaded != null) return loaded;
		try (InputStream in = getParent().getResourceAsStream(name.replace('.', '/') + ".class")) {
			if (transformer == null) transformer = start();
			byte[] bytes = transformer.transformClassBytes(name, name, ByteStreams.toByteArray(in));
			return defineClass(name, bytes, 0, bytes.length);
		} catch (Exception e) {
			throw new ClassNotFoundException(name, e);
		}
	}
}
