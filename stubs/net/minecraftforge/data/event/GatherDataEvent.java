// Stand-in for Forge's GatherDataEvent.
package net.minecraftforge.data.event;

import net.minecraft.data.DataGenerator;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.eventbus.api.Event;

public class GatherDataEvent extends Event {
    final DataGenerator generator;
    final ExistingFileHelper helper;
    final boolean server, client;

    public GatherDataEvent(DataGenerator generator, ExistingFileHelper helper, boolean includeServer, boolean includeClient) {
        this.generator = generator; this.helper = helper; this.server = includeServer; this.client = includeClient;
    }

    public DataGenerator getGenerator() { return generator; }

    public ExistingFileHelper getExistingFileHelper() { return helper; }

    public boolean includeServer() { return server; }

    public boolean includeClient() { return client; }
}
