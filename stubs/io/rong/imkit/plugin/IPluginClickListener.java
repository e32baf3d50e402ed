// Stand-in for the IM cloud service's UI kit (not served here): told when a plugin of the board is tapped.
package io.rong.imkit.plugin;

public interface IPluginClickListener {
    void onClick(IPluginModule plugin, int position);
}
