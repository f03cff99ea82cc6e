/*
 * A lazily created singleton. On first use it loads the "TmxConfig" file from AdManager once,
 * splits it into trimmed lines, and serves them by zero-based index. If AdManager returns no file,
 * the list stays empty: getLine returns null and isValidIndex returns false for every index.
 */
package com.zensalix.supermaxadventure.resource;

import com.badlogic.gdx.files.FileHandle;
import com.zensalix.supermaxadventure.support.AdManager;

import java.util.ArrayList;

public final class TmxConfigReader{

    private static TmxConfigReader instance;
    ArrayList<String> lines;

    private TmxConfigReader() {
        lines = new ArrayList<String>();
        loadLines();
    }

    public static TmxConfigReader getInstance() {
        if (instance == null) {
            instance = new TmxConfigReader();
        }
        return instance;
    }

    private void loadLines() {
        FileHandle config = AdManager.getInstance().getConfigFile("TmxConfig");
        if( config != null ) {
            String s = config.readString();
            // Trimming after splitting on "\n" also strips a trailing "\r" from CRLF files.
            // String.split drops the trailing empty strings it produces.
            String sArray[] = s.split("\n");
            for(String l : sArray) {
                lines.add(l.trim());
            }
        }
    }

    /**
     * Out-of-range indices, including negative ones, return null instead of throwing.
     */
    public final String getLine(int lineNumber) {
        if (lineNumber < 0 || lineNumber >= lines.size()) {
            return null;
        }
        return lines.get(lineNumber);
    }

    public final boolean isValidIndex(int i) {
        if (i < 0 || i >= lines.size()) {
            return false;
        }
        return true;
    }
}
