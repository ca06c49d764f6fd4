// Stand-in for Minecraft's InteractionResultHolder: the stack a use leaves in the hand.
package net.minecraft.world;

public record InteractionResultHolder<T>(T object) {
    public static <T> InteractionResultHolder<T> m_19100_(T object) { return new InteractionResultHolder<>(object); }
}
