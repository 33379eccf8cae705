// Stands in for the Bukkit API.
package org.bukkit.configuration.file;

import java.io.*;

public interface FileConfiguration {

	Object get(String path);

	void set(String path, Object value);

	void save(File file) throws IOException;

}
