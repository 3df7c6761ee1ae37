package com.mimetec;

final class ExitCancelTask implements Runnable {
    final ExitChoiceTask parent;

    ExitCancelTask(ExitChoiceTask task) {
        parent = task;
    }

    @Override
    public final void run() {
        // The null check lets a second run skip the teardown; passShown is cleared either way.
        if (parent.owner.owner.screen.exitGroup != null) {
            parent.owner.owner.screen.exitGroup.clear();
            parent.owner.owner.screen.exitGroup.remove();
            parent.owner.owner.screen.exitGroup = null;
        }
        parent.owner.owner.screen.passShown = false;
    }
}
