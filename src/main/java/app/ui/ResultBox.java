/*
 * Holds a position, size, rotation and two values of type T. set fills all seven fields at once
 * and returns this, so one instance can be reused and its calls chained.
 */
package app.ui;

public class ResultBox<T> {
	private float y;
	private T first;
	private T second;
	private float height;
	private float rotation;
	private float x;
	private float width;

	public float getWidth() {
		return this.width;
	}

	public T getSecond() {
		return this.second;
	}

	public float getRotation() {
		return this.rotation;
	}

	public float getY() {
		return this.y;
	}

	public float getHeight() {
		return this.height;
	}

	public ResultBox<T> set(float x, float y, T first, T second, float width, float height, float rotation) {
		this.x = x;
		this.y = y;
		this.first = first;
		this.second = second;
		this.width = width;
		this.height = height;
		this.rotation = rotation;
		return this;
	}

	public T getFirst() {
		return this.first;
	}

	public float getX() {
		return this.x;
	}
}
