/*
 * GeckoLib item renderer for Mjolnir, each instance built around a new MjolnirItemModel.
 */
package net.zalrebex.mythical_weaponry.item.client;

import net.zalrebex.mythical_weaponry.item.custom.MjolnirItem;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class MjolnirItemRenderer extends GeoItemRenderer<MjolnirItem> {
    public MjolnirItemRenderer() {
        super(new MjolnirItemModel());
    }
}
