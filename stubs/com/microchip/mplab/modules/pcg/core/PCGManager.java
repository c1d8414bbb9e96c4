// Stand-in for the host's API.
package com.microchip.mplab.modules.pcg.core;

import com.microchip.mplab.modules.pcg.core.events.PCGEventListener;

import freemarker.template.Configuration;

import java.io.File;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class PCGManager {

    private static final PCGManager MANAGER = new PCGManager();

    final Set<ModuleMode> generateList = new LinkedHashSet<>();

    public static PCGManager getManager() {
        return MANAGER;
    }

    // The stand-in changes no settings, so it sends no PCG events and keeps no listeners.
    public void addPCGListener(PCGEventListener listener) {
    }

    public void removePCGListener(PCGEventListener listener) {
    }

    /**
     * Writes the C and H files of each mode on the generate list into the folder, named after
     * its module and filled from its data model, and tells the mode how it went.
     * @return the files written
     */
    public List<File> generate(File folder) {
        Configuration config = new Configuration(Configuration.VERSION_2_3_34);
        List<File> written = new ArrayList<>();
        for (ModuleMode mode : new ArrayList<>(generateList)) {
            config.setClassForTemplateLoading(mode.getClass(), "/");
            String name = mode.getModuleName().toLowerCase();
            try {
                folder.mkdirs();
                written.add(fill(config, mode, mode.getCTemplate(), new File(folder, name + ".c")));
                written.add(fill(config, mode, mode.getHTemplate(), new File(folder, name + ".h")));
            } catch (Exception e) {
                System.err.println("Generating " + name + " failed: " + e);
                mode.codeGenerationFailed();
                continue;
            }
            mode.codeGenerationSuccessful();
        }
        return written;
    }

    private static File fill(Configuration config, ModuleMode mode, String template, File file) throws Exception {
        try (Writer out = Files.newBufferedWriter(file.toPath(), StandardCharsets.UTF_8)) {
            config.getTemplate(template).process(mode.getDataModel(), out);
        }
        return file;
    }
}
