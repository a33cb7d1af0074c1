/*
 * Builds the Qute context for a single template and stores it under proxykey34 for the static
 * synthetic-bean task. createContext receives four inputs: a map from the id buildReport to its
 * path list, the watched directory templates/, an empty tag list, and a map from buildReport.html
 * to its TemplateInfo.
 */
package io.quarkus.runner.recorded;

import io.quarkus.qute.runtime.QuteRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class QuteProcessor$initialize1942259851 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext)  {
        startupContext.setCurrentBuildStepName("QuteProcessor.initialize");
        deploy_0(startupContext, $quarkus$createArray());
    }
    
    @SuppressWarnings("unchecked")
    public void deploy_0(StartupContext startupContext, Object[] args)  {
        QuteRecorder quteRecorder = new QuteRecorder();
        java.util.Map templatePaths = new HashMap();
        java.util.List paths = new ArrayList();
                paths.add(
    "buildReport.html");
        // The id maps to a list, so one id could list several paths; here it lists one. The key
        // drops the .html suffix, while the templates map below uses the full path.
        templatePaths.put(
    "buildReport", paths);
        java.util.Set watchedPaths = new HashSet();
                watchedPaths.add(
    "templates/");
        // The tag list stays empty, so createContext receives no tag entries.
        java.util.List tags = new ArrayList();
        QuteRecorder.TemplateInfo templateInfo = new QuteRecorder.TemplateInfo(
    "buildReport.html", null, null);
        java.util.Map templates = new HashMap();
        templates.put(
    "buildReport.html", templateInfo);
        startupContext.putValue("proxykey34", quteRecorder.createContext(templatePaths,watchedPaths,tags,templates));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
