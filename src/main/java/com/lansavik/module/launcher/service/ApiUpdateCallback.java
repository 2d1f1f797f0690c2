/*
 * Handles the reply to the special-update check. Only an HTTP 200 reply whose body is present and
 * whose data is Boolean true goes on. In that case it looks up the launcher module and runs the
 * task that the module creates for the owning service's application context. Any other status, an
 * absent body or a false result ends the call without doing anything.
 */
package com.lansavik.module.launcher.service;

import com.lansavik.module.impl.ModuleOperator;
import com.lansavik.general.base.http.line.HttpResponse2;
import com.lansavik.general.base.http.line.ResponseHandler;
import com.lansavik.modules.api.ApiHelper;
import com.lansavik.modules.launcher.LauncherModule;
import com.lansavik.modules.launcher.task.LauncherTask;

import org.apache.http.Header;

class ApiUpdateCallback extends ResponseHandler {

    final WorkService service;

    ApiUpdateCallback(WorkService service, boolean dataToUi) {
        super(dataToUi);
        this.service = service;
    }

    @Override
    public void onSuccess(int requestCode, int statusCode, Header[] headers, HttpResponse2 httpResponse) {
        // Other status codes fall through, so the callback has no effect for them.
        if (statusCode == 200) {
            if (ApiHelper.isPresent(httpResponse)) {
                boolean success = (Boolean) httpResponse.getData();
                if (!success) {
                    return;
                }
            } else {
                return;
            }

            LauncherModule module = (LauncherModule) ModuleOperator.getModule("launcher", LauncherModule.class);
            if (module != null) {
                LauncherTask task = module.createTask(service.getApplicationContext());
                if (task != null) {
                    task.execute();
                }
            }
        }
    }

    @Override
    public void onFailure(int requestCode, int statusCode, Header[] headers, HttpResponse2 httpResponse, Throwable throwable) {

    }
}
