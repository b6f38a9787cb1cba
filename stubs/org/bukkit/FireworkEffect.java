// Stand-in for Bukkit's FireworkEffect.
package org.bukkit;

public class FireworkEffect {
	public enum Type {
		BALL
	}

	private final String text;

	private FireworkEffect(String text){
		this.text = text;
	}

	public static Builder builder(){
		return new Builder();
	}

	@Override
	public String toString(){
		return text;
	}

	public static class Builder {
		private boolean flicker;
		private Color color;
		private Type type;

		public Builder flicker(boolean flicker){
			this.flicker = flicker;
			return this;
		}

		/**
		 * Keeps only the last color here, unlike Bukkit, which adds each one.
		 */
		public Builder withColor(Color color){
			this.color = color;
			return this;
		}

		public Builder with(Type type){
			this.type = type;
			return this;
		}

		public FireworkEffect build(){
			return new FireworkEffect(color + " " + type + (flicker ? " flicker" : ""));
		}
	}
}
