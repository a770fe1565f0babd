/*
 * Starts one client with a real GLFW window for the whole class, loads the mod against a temporary
 * config folder while capturing everything printed, then checks the config file, the setup and JEI
 * log lines, the K key, both config screens and the tooltip lines added to item stacks. All tests
 * share that client, its captured output and the Config values. Ctrl is pressed through
 * java.awt.Robot, so the tests need a display that accepts synthetic key events.
 */
package com.telratra.showmeall;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.platform.Window;
import java.awt.Robot;
import java.awt.event.KeyEvent;
import java.io.*;
import java.nio.file.*;
import java.util.List;
import java.util.function.Supplier;
import java.util.stream.Stream;
import net.minecraft.client.*;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.main.Main;
import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.*;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.enchantment.Enchantment;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.client.gui.*;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;
import org.lwjgl.glfw.GLFW;

class ShowMeAllTest {
    static final String HEADER = "§e========= 详细信息 =========", FOOTER = "§e============================";
    /**
     * Created once before start() and shared by all tests, so the config file written at load
     * persists across them.
     */
    @TempDir
    static Path configDir;
    static Path configFile;
    static Minecraft minecraft;
    static ModContainer container;
    static String output;
    /**
     * SHOW_NBT as read from the seeded file, saved before start() forces it on.
     */
    static boolean nbtAfterLoad;

    @BeforeAll
    static void start() throws Exception {
        // Only showNbt is seeded, so the file test can tell that the mod read it and added the
        // other eight switches.
        configFile = Files.writeString(configDir.resolve("aducksshowmeall-client.toml"), "[display]\nshowNbt = false\n");
        PrintStream out = System.out, err = System.err;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        System.setOut(new PrintStream(captured, true));
        // Both streams feed one buffer; finally restores them even if loading throws.
        System.setErr(System.out);
        try {
            // Must come before loadMod, which posts key mappings into Minecraft.getInstance().
            minecraft = new Minecraft(new User("Steve"), new Window(854, 480));
            container = Main.loadMod(configDir);
        } finally {
            System.setOut(out);
            System.setErr(err);
        }
        output = captured.toString();
        nbtAfterLoad = Config.SHOW_NBT.get();
        // The tooltip tests expect the NBT count line; nothing turns this back off.
        Config.SHOW_NBT.set(true);
    }

    @Test
    void loadWritesNineSwitchesAndReadsTheFile() throws Exception {
        String file = Files.readString(configFile);
        for (String key : List.of("ItemId", "Durability", "Food", "Enchants", "Rarity", "ModSource", "Nbt", "Attack", "Armor")) {
            assertTrue(file.contains("show" + key + " = "), key);
        }
        assertFalse(nbtAfterLoad);
    }

    @Test
    void clientSetupLogsUserName() {
        assertTrue(output.contains("MINECRAFT NAME >> Steve"), output);
    }

    @Test
    void jeiPluginUid() {
        assertTrue(output.contains("JEI plugin: aducksshowmeall:jei_plugin"), output);
    }

    @Test
    void keyOpensConfigScreenOnlyWhenNoScreenIsOpen() {
        assertTrue(minecraft.keyMappings.contains(KeyBindings.OPEN_CONFIG_KEY));
        Screen chat = new Screen(Component.literal("Chat")) {};
        minecraft.setScreen(chat);
        // With a screen open, K must leave that screen in place.
        minecraft.keyPress(GLFW.GLFW_KEY_K, 0, GLFW.GLFW_PRESS, 0);
        assertSame(chat, minecraft.screen);
        minecraft.setScreen(null);
        minecraft.keyPress(GLFW.GLFW_KEY_K, 0, GLFW.GLFW_PRESS, 0);
        assertInstanceOf(ConfigScreen.class, minecraft.screen);
        minecraft.setScreen(null);
    }

    @Test
    void modListConfigScreenClosesToItsParent() {
        Screen modList = new Screen(Component.literal("Mods")) {};
        minecraft.setScreen(container.getCustomExtension(IConfigScreenFactory.class).orElseThrow().createScreen(container, modList));
        assertInstanceOf(ConfigurationScreen.class, minecraft.screen);
        minecraft.screen.onClose();
        assertSame(modList, minecraft.screen);
    }

    @Test
    void configScreenTogglesSavesAndCloses() throws Exception {
        Screen parent = new Screen(Component.literal("Game menu")) {};
        minecraft.setScreen(new ConfigScreen(parent));
        // 427 is the centre of the 854-wide window and 154 is 10 below the Show Item ID row drawn
        // at 337,144.
        minecraft.mouseClick(427, 154, 0);
        assertFalse(Config.SHOW_ITEM_ID.get());
        // §c with ✘ marks a switch off, and §a with ✔ marks it on.
        assertTrue(minecraft.frame().contains("337,144 §c✘ Show Item ID"));
        assertTrue(Files.readString(configFile).contains("showItemId = false"));
        minecraft.mouseClick(427, 154, 0);
        assertTrue(minecraft.frame().contains("337,144 §a✔ Show Item ID"));
        minecraft.mouseClick(427, 394, 0);
        assertSame(parent, minecraft.screen);
    }

    @Test
    void tooltipShowsHintOrDetails() throws Exception {
        ItemStack stick = new ItemStack(new Item(id("stick"), new Item.Properties()));
        assertEquals(List.of("item.minecraft.stick", "§7按 §6Ctrl/Shift §7查看详细信息"), lines(stick));
        assertEquals(List.of(), lines(ItemStack.EMPTY));
        // Rarity falls back to COMMON since the stick sets none; no durability or food lines
        // appear because it has neither component.
        assertEquals(List.of("item.minecraft.stick", HEADER, "§7物品ID: §fitem.minecraft.stick", "§7稀有度: §fCOMMON", "§7来自: §fMinecraft", FOOTER),
            withCtrl(() -> lines(stick)));
    }

    @Test
    void detailRules() throws Exception {
        ItemStack worn = new ItemStack(new Item(id("worn"), new Item.Properties().durability(3)));
        worn.setDamageValue(1);
        ItemStack book = new ItemStack(new Item(id("book"), new Item.Properties()));
        book.enchant(Holder.direct(new Enchantment(Component.literal("Sharpness"))), 3);
        Item.Properties plain = new Item.Properties();
        // toString of the list of line lists joins lines with a comma and space, which the
        // expected fragments below rely on.
        String details = withCtrl(() -> Stream.of(worn, book, new ItemStack(new DiggerItem(id("drill"), attack(4))),
            new ItemStack(new SwordItem(id("sword"), attack(5))), new ItemStack(new ArmorItem(id("saddle"), ArmorItem.Type.BODY, 5, 0, plain)),
            new ItemStack(new ArmorItem(id("helmet"), ArmorItem.Type.HELMET, 2, 1.5f, plain)),
            new ItemStack(new Item(id("apple"), new Item.Properties().food(new FoodProperties(4, 2.5f))))).map(ShowMeAllTest::lines).toList().toString());
        // Damage 1 of 3 leaves 2, shown as 2/3 and 66% (200 / 3 rounded down); the two components
        // max_damage and damage give NBT count 2; attack 4 and 5 show as 5.0 and 6.0, one more
        // than the amount, with the -2.4 modifier ignored; toughness 0 gives the saddle no
        // toughness line.
        for (String lines : List.of("§7耐久: §f2§7/§f3 §7(§f66%§7), §7NBT标签: §f2 个", "§d✨ 附魔:, §7  - §fSharpness 3", "§7工具类型: §f工具, §7攻击力: §c5.0",
                "§7工具类型: §f剑, §7攻击力: §c6.0", "§7装备类型: §f盔甲, §7护甲值: §b5, " + FOOTER, "§7装备类型: §f头盔, §7护甲值: §b2, §7盔甲韧性: §b1.5",
                "§6饥饿值: §f4, §6饱和度: §f" + String.format("%.1f", 2.5f))) {
            assertTrue(details.contains(lines), lines);
        }
        // Config is shared, so finally restores the switch.
        Config.SHOW_DURABILITY.set(false);
        try {
            assertFalse(withCtrl(() -> lines(worn)).toString().contains("耐久"));
        } finally {
            Config.SHOW_DURABILITY.set(true);
        }
    }

    static ResourceLocation id(String path) {
        return ResourceLocation.fromNamespaceAndPath("minecraft", path);
    }

    static Item.Properties attack(double amount) {
        return new Item.Properties().attributes(new ItemAttributeModifiers(List.of(new ItemAttributeModifiers.Entry(Attributes.ATTACK_DAMAGE,
            new AttributeModifier(amount)), new ItemAttributeModifiers.Entry(Holder.direct(new Attribute()), new AttributeModifier(-2.4)))));
    }

    static List<String> lines(ItemStack stack) {
        return stack.getTooltipLines().stream().map(Component::getString).toList();
    }

    /**
     * Waits for GLFW to see Ctrl down before body runs and up again afterwards, so no later test
     * runs with Ctrl held.
     */
    static <T> T withCtrl(Supplier<T> body) throws Exception {
        Robot robot = new Robot();
        robot.keyPress(KeyEvent.VK_CONTROL);
        try {
            awaitCtrl(GLFW.GLFW_PRESS);
            return body.get();
        } finally {
            robot.keyRelease(KeyEvent.VK_CONTROL);
            awaitCtrl(GLFW.GLFW_RELEASE);
        }
    }

    static void awaitCtrl(int state) {
        // At most 100 waits of 0.05 s, about 5 seconds, pumping events so glfwGetKey updates; a
        // timeout just returns.
        for (int i = 0; i < 100 && GLFW.glfwGetKey(minecraft.getWindow().getWindow(), GLFW.GLFW_KEY_LEFT_CONTROL) != state; i++) {
            GLFW.glfwWaitEventsTimeout(0.05);
        }
    }
}
