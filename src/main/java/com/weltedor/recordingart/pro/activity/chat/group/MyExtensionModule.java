/*
 * Supplies the chat input's plugin list: it takes the default modules for the conversation type
 * and removes every FilePlugin, keeping the rest in their order.
 */
package com.weltedor.recordingart.pro.activity.chat.group;

import io.rong.imkit.DefaultExtensionModule;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imkit.widget.provider.FilePlugin;
import io.rong.imlib.model.Conversation;

import java.util.Iterator;
import java.util.List;

public class MyExtensionModule extends DefaultExtensionModule {

  public MyExtensionModule() {
  }

  @Override
  public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType) {
    List<IPluginModule> modules = super.getPluginModules(conversationType);
    // Removal goes through the iterator because removing from the list during a for-each loop
    // would throw ConcurrentModificationException.
    Iterator<IPluginModule> iterator = modules.iterator();
    while (iterator.hasNext()) {
      IPluginModule iPluginModule = (IPluginModule) iterator.next();
      if (iPluginModule instanceof FilePlugin) {
        iterator.remove();
      }
    }
    return modules;
  }
}
