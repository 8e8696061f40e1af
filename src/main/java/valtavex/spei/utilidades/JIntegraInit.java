/*
 * Sets a static flag on the first call; later calls return at once.
 */
package valtavex.spei.utilidades;

public class JIntegraInit
{
	static boolean initialised = false;

	public static void init()
	{
		if (initialised)
		{
			return;
		}
		initialised=true;
		
	}
}
