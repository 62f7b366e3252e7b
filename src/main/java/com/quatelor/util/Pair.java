package com.quatelor.util;

/**
 * Two values held together, such as a sensor name and its reading.
 *
 * @param <A> type of the first value
 * @param <B> type of the second value
 */
public class Pair<A, B>
{
	private final A _a;
	private final B _b;

	/**
	 * @param a first value
	 * @param b second value
	 */
	public Pair(A a, B b)
	{
		this._a = a;
		this._b = b;
	}

	/**
	 * @return first value
	 */
	public A getA() { return this._a; }

	/**
	 * @return second value
	 */
	public B getB() { return this._b; }
}
