// Stand-in for Forge's older channel (not the real one): there is no server, so it keeps what is sent.
package net.minecraftforge.fml.network.simple;

import java.util.ArrayList;
import java.util.List;

public class SimpleChannel {
	public final List<Object> sent = new ArrayList<>();

	public <MSG> void sendToServer(MSG message) {
		sent.add(message);
	}
}
