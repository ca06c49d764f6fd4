/*
 * GeckoLib item renderer for the sword, built around a new BlackBoneSwordItemModel for each
 * instance.
 */
package net.zalrebex.mythical_weaponry.item.client;

import net.zalrebex.mythical_weaponry.item.custom.BlackBoneSwordItem;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class BlackBoneSwordItemRenderer extends GeoItemRenderer<BlackBoneSwordItem> {
    public BlackBoneSwordItemRenderer() {
        super(new BlackBoneSwordItemModel());
    }
}
