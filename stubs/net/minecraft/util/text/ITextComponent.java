// Stand-in for the older text component (not the real one): only its plain text.
package net.minecraft.util.text;

public interface ITextComponent {
	String getString();
}
