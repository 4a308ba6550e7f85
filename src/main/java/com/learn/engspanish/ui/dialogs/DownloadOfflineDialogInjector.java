package com.learn.engspanish.ui.dialogs;

public interface DownloadOfflineDialogInjector {
  void injectDownloadOfflineDialog(DownloadOfflineDialog dialog);
}
