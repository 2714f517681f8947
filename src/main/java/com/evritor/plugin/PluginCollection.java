/*
 * Builds its PluginManager once, in the constructor, through the subclass's InitPluginManager;
 * subclass fields are not yet initialized at that point.
 */
package com.evritor.plugin;

public abstract class PluginCollection {
	
	private PluginManager pm;

	public PluginCollection() { this.pm = this.InitPluginManager(); }

	public PluginManager GetManager() { return this.pm; }

	protected abstract PluginManager InitPluginManager();
	
}
