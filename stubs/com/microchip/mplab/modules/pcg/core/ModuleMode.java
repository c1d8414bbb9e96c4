// Stand-in for the host's API.
package com.microchip.mplab.modules.pcg.core;

import com.microchip.mplab.modules.pcg.core.elements.ReloadModuleData;
import com.microchip.mplab.modules.pcg.core.events.PCGEventListener;
import com.microchip.mplab.modules.pcg.core.models.ModuleConfigurationModel;

public abstract class ModuleMode implements PCGEventListener {

    private final Module module;
    private final String modeName;

    public ModuleMode(Module module, String modeName) {
        this.module = module;
        this.modeName = modeName;
    }

    public Module getModuleData() {
        return module;
    }

    public String getModuleName() {
        return module.getName();
    }

    public String getModeName() {
        return modeName;
    }

    public void addToGenerateList() {
        PCGManager.getManager().generateList.add(this);
    }

    public void removeFromGenerateList() {
        PCGManager.getManager().generateList.remove(this);
    }

    // The stand-in has no tabs to bring to the front.
    public void needsFocus() {
    }

    public abstract ModuleConfigurationModel getDataModel();

    public abstract String reloadConfiguration(ReloadModuleData data);

    public abstract String getCTemplate();

    public abstract String getHTemplate();

    public abstract void codeGenerationSuccessful();

    public abstract void codeGenerationFailed();
}
