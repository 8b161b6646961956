// Stand-in for the older literal text (not the real one).
package net.minecraft.util.text;

public record StringTextComponent(String text) implements ITextComponent {
	@Override
	public String getString() {
		return text;
	}
}
