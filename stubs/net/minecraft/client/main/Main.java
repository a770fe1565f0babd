// Stand-in client: loads the mod as NeoForge's loader would and shows each frame as text, in a real GLFW window.
package net.minecraft.client.main;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;
import com.mojang.blaze3d.platform.Window;
import java.io.InputStreamReader;
import java.net.URI;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;
import mezz.jei.api.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.Holder;
import net.minecraft.locale.Language;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.*;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.enchantment.Enchantment;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.common.NeoForge;

public class Main {
    public static void main(String[] args) throws Exception {
        List<String> arguments = List.of(args);
        Minecraft minecraft = new Minecraft(new User(option(arguments, "--username", "Dev")), new Window(854, 480));
        ModContainer container = loadMod(Path.of(option(arguments, "--gameDir", "run"), "config"));
        minecraft.keyMappings.forEach(mapping -> System.out.println("Controls: " + Component.translatable(mapping.getCategory()).getString()
            + " > " + Component.translatable(mapping.getName()).getString()));
        container.getCustomExtension(IConfigScreenFactory.class).ifPresent(factory -> {
            Screen modList = new Screen(Component.literal("Mods")) {};
            minecraft.setScreen(factory.createScreen(container, modList));
            System.out.print("Mod list config button: " + minecraft.screen.getTitle().getString());
            minecraft.screen.onClose();
            System.out.println(", closed back to: " + minecraft.screen.getTitle().getString());
            minecraft.setScreen(null);
        });
        ItemStack sword = new ItemStack(new SwordItem(vanilla("diamond_sword"), new Item.Properties().durability(1561)
            .attributes(new ItemAttributeModifiers(List.of(new ItemAttributeModifiers.Entry(Attributes.ATTACK_DAMAGE, new AttributeModifier(6)))))));
        sword.setDamageValue(400);
        sword.enchant(Holder.direct(new Enchantment(Component.literal("Sharpness"))), 3);
        minecraft.inventory.addAll(List.of(sword,
            new ItemStack(new ArmorItem(vanilla("diamond_chestplate"), ArmorItem.Type.CHESTPLATE, 8, 2, new Item.Properties().durability(528))),
            new ItemStack(new Item(vanilla("golden_apple"), new Item.Properties().food(new FoodProperties(4, 9.6f)).rarity(Rarity.RARE))),
            new ItemStack(new Item(vanilla("stick"), new Item.Properties()))));
        System.out.println(minecraft.frame() + "Hold Ctrl or Shift for details, press K for the config screen, Escape to close it.");
        minecraft.run();
    }

    public static ModContainer loadMod(Path configDir) throws Exception {
        URI toml = Main.class.getResource("/META-INF/neoforge.mods.toml").toURI();
        String modId;
        try (InputStreamReader reader = new InputStreamReader(toml.toURL().openStream(), "UTF-8")) {
            // Only the first mods entry is loaded; NeoForge loads every mod the file declares.
            modId = new TomlParser().parse(reader).<List<Config>>get("mods").get(0).get("modId");
        }
        Language.load(modId);
        Files.createDirectories(configDir);
        ModContainer container = new ModContainer(modId, configDir);
        Path root = Path.of(toml).getParent().getParent();
        List<String> classFiles;
        try (Stream<Path> files = Files.walk(root)) {
            classFiles = files.map(file -> root.relativize(file).toString()).filter(name -> name.endsWith(".class")).sorted().toList();
        }
        for (String classFile : classFiles) {
            Class<?> type = Class.forName(classFile.replace(".class", "").replace('/', '.'), false, Main.class.getClassLoader());
            Mod mod = type.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(modId) && List.of(mod.dist()).contains(Dist.CLIENT)) {
                // Only a public constructor taking just ModContainer is used; NeoForge also
                // accepts constructors taking the mod event bus, the container and the Dist in any
                // order.
                type.getConstructor(ModContainer.class).newInstance(container);
            }
            EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
            // An empty modid is skipped here; NeoForge fills in the mod that owns the class.
            if (subscriber != null && subscriber.modid().equals(modId) && List.of(subscriber.value()).contains(Dist.CLIENT)) {
                (subscriber.bus() == EventBusSubscriber.Bus.MOD ? container.getEventBus() : NeoForge.EVENT_BUS).register(type);
            }
            if (type.isAnnotationPresent(JeiPlugin.class)) {
                // The plugin is only built and asked for its id; JEI also calls its registration
                // methods.
                System.out.println("JEI plugin: " + ((IModPlugin) type.getConstructor().newInstance()).getPluginUid());
            }
        }
        container.getEventBus().post(new RegisterKeyMappingsEvent(Minecraft.getInstance().keyMappings));
        container.getEventBus().post(new FMLClientSetupEvent());
        return container;
    }

    private static String option(List<String> arguments, String name, String fallback) {
        int index = arguments.indexOf(name);
        return index >= 0 ? arguments.get(index + 1) : fallback;
    }

    private static ResourceLocation vanilla(String path) {
        return ResourceLocation.fromNamespaceAndPath("minecraft", path);
    }
}
