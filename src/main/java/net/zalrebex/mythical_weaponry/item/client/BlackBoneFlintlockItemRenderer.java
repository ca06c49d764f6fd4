/*
 * GeckoLib item renderer for the flintlock, driven by a BlackBoneFlintlockItemModel created for
 * each renderer instance.
 */
package net.zalrebex.mythical_weaponry.item.client;

import net.zalrebex.mythical_weaponry.item.custom.BlackBoneFlintlockItem;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class BlackBoneFlintlockItemRenderer extends GeoItemRenderer<BlackBoneFlintlockItem> {
    public BlackBoneFlintlockItemRenderer() {
        super(new BlackBoneFlintlockItemModel());
    }
}
