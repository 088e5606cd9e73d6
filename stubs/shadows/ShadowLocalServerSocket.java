// Stand-in for LocalServerSocket, which Robolectric lacks (see the class comment and README).
package shadows;

import android.net.LocalServerSocket;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the abstract-namespace local socket that Robolectric lacks: a
 * name binds once per process, and a second bind of it fails as in use.
 */
@Implements(LocalServerSocket.class)
public class ShadowLocalServerSocket {

	private static final Set<String> boundNames = ConcurrentHashMap.newKeySet();

	@Implementation
	protected void __constructor__(String name) throws IOException {
		if (!boundNames.add(name)) {
			throw new IOException("Address already in use: " + name);
		}
	}
}
