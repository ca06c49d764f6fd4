/*
 * Draws ThorStatueItem through GeckoLib, with a new ThorStatueItemModel giving its geometry,
 * texture and animation paths.
 */
package net.zalrebex.mythical_weaponry.item.client;

import net.zalrebex.mythical_weaponry.item.custom.ThorStatueItem;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class ThorStatueItemRenderer extends GeoItemRenderer<ThorStatueItem> {
    public ThorStatueItemRenderer() {
        super(new ThorStatueItemModel());
    }
}
