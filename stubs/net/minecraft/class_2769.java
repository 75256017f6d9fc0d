// Stand-in for Property
package net.minecraft;

public abstract class class_2769<T> {
	private final String name;
	final T first;

	class_2769(String name, T first) { this.name = name; this.first = first; }

	public String toString() { return name; }
}
