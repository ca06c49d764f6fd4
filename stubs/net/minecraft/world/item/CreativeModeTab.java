// Stand-in for Minecraft's CreativeModeTab: icon, title and the contents its generator gives.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
    private final Builder builder;

    private CreativeModeTab(Builder builder) { this.builder = builder; }

    public static Builder builder() { return new Builder(); }

    /**
     * Calls the supplier each time; Minecraft builds the icon once.
     */
    public ItemStack m_40787_() { return builder.icon.get(); }

    public Component m_40786_() { return builder.title; }

    public List<ItemStack> buildContents() {
        List<ItemStack> contents = new ArrayList<>();
        // Duplicates are kept, unlike Minecraft, which throws on the same stack added twice.
        builder.generator.m_257865_(new ItemDisplayParameters(), contents::add);
        return contents;
    }

    public static class ItemDisplayParameters {
    }

    public interface Output {
        void accept(ItemStack stack);

        default void m_246326_(ItemLike item) { accept(new ItemStack(item)); }
    }

    public interface DisplayItemsGenerator {
        void m_257865_(ItemDisplayParameters parameters, Output output);
    }

    public static class Builder {
        private Supplier<ItemStack> icon;
        private Component title;
        private DisplayItemsGenerator generator;

        public Builder m_257737_(Supplier<ItemStack> icon) { this.icon = icon; return this; }

        public Builder m_257941_(Component title) { this.title = title; return this; }

        public Builder m_257501_(DisplayItemsGenerator generator) { this.generator = generator; return this; }

        public CreativeModeTab m_257652_() { return new CreativeModeTab(this); }
    }
}
