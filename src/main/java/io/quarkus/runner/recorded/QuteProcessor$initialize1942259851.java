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
        QuteRecorder quteRecorder = (QuteRecorder) new QuteRecorder();
        java.util.Map templatePaths = (java.util.Map) new HashMap();
        java.util.List paths = (java.util.List) new ArrayList();
                paths.add(
    "buildReport.html");
        templatePaths.put(
    "buildReport", paths);
        java.util.Set watchedPaths = (java.util.Set) new HashSet();
                watchedPaths.add(
    "templates/");
        java.util.List tags = (java.util.List) new ArrayList();
        QuteRecorder.TemplateInfo templateInfo = new QuteRecorder.TemplateInfo(
    "buildReport.html", null, null);
        java.util.Map templates = (java.util.Map) new HashMap();
        templates.put(
    "buildReport.html", templateInfo);
        startupContext.putValue("proxykey34", quteRecorder.createContext((java.util.Map) templatePaths,(java.util.Set) watchedPaths,(java.util.List) tags,(java.util.Map) templates));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
