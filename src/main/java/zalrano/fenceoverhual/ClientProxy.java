/*
 * Generates resource files at runtime for each registered fence and wires them into the client.
 * registerReloadListener adds a folder under config/fenceoverhaul to FMLClientHandler's
 * always-active pack list through reflection and registers this object for resource reloads. Each
 * reload in func_110549_a empties the generated assets and rebuilds them from
 * FenceResourceGenerationLogic.txt, once per fence added with registerForResourcePackStuff.
 * modInit binds each fence item's inventory model to fenceoverhaul:<name>.
 */
package zalrano.fenceoverhual;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ItemModelMesher;
import net.minecraft.client.resources.FolderResourcePack;
import net.minecraft.client.resources.IResource;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.client.resources.IResourceManagerReloadListener;
import net.minecraft.client.resources.IResourcePack;
import net.minecraft.client.resources.SimpleReloadableResourceManager;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.FMLClientHandler;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class ClientProxy extends CommonProxy implements IResourceManagerReloadListener
{
	/**
	 * Each non-empty line names a source resource and a target path template, separated by one
	 * space.
	 */
	final static ResourceLocation generationLogicFile = new ResourceLocation("fenceoverhaul:FenceResourceGenerationLogic.txt");
	
	@Override
	public void modInit(FMLInitializationEvent event)
	{
		this.registerReloadListener();
		ItemModelMesher imm = Minecraft.func_71410_x().func_175599_af().func_175037_a();
		for(FenceTextureUnit each : fenceResourceList)
			imm.func_178086_a(each.fence, 0, new ModelResourceLocation("fenceoverhaul:"+each.name, "inventory"));
	}
	
	/**
	 * Deletes everything below file but keeps file itself. Returns true when a nested call
	 * reported failure or a child could not be deleted; a child whose own contents reported
	 * failure is left in place. A non-directory returns false and is not deleted.
	 */
	private static boolean deleteAllContents(File file)
	{
		if(file.isDirectory())
		{
			boolean failedToDelete = false;
			for(File eachSub : file.listFiles())
			{
				if(ClientProxy.deleteAllContents(eachSub))
					failedToDelete = true;
				else
					if(!eachSub.delete())
						failedToDelete = true;
			}
			return failedToDelete;
		}
		else
			return false;
	}
	
	@Override
	public void registerReloadListener()
	{
		List<IResourcePack> alwaysActiveResourcePacks;
		try//the always-active pack list is private in FMLClientHandler
		{
			Field resourcePackList = FMLClientHandler.class.getDeclaredField("resourcePackList");
			resourcePackList.setAccessible(true);
			alwaysActiveResourcePacks = (List<IResourcePack>)resourcePackList.get(FMLClientHandler.instance());
		}
		catch(Exception e)
		{e.printStackTrace();throw new RuntimeException(e);}
		// Generated files go under assets/fenceoverhaul inside this pack root, and that path is
		// kept in dynamicAssets for the reload handler.
		File dynamicResourcePack = new File(new File("config","fenceoverhaul"),"FenceOverhaul_DynamicResourcePack");
		dynamicResourcePack.mkdirs();
		dynamicAssets = new File(new File(dynamicResourcePack, "assets"), "fenceoverhaul");
		dynamicAssets.mkdirs();
		alwaysActiveResourcePacks.add(new FolderResourcePack(dynamicResourcePack));
		SimpleReloadableResourceManager resman = (SimpleReloadableResourceManager) Minecraft.func_71410_x().func_110442_L();
		resman.func_110542_a(this);
	}
	
	@Override
	public void registerForResourcePackStuff(Item fence, String type, String name, String defaultTexture)
	{fenceResourceList.add(new FenceTextureUnit(fence, type, name, defaultTexture));}
	/**
	 * Each entry receives its own copy of every generated file.
	 */
	private List<FenceTextureUnit> fenceResourceList = new ArrayList<FenceTextureUnit>();
	
	/**
	 * Lines are joined with newlines and no trailing newline is written, so empty input yields an
	 * empty file.
	 */
	private void convertText(BufferedReader in, BufferedWriter out, String type, String texture) throws IOException
  	{
		boolean read = false;
		String line;
		while((line = in.readLine()) != null)
		{
			if(read)//lines after the first are separated by a newline
				out.newLine();
			out.append(convertText(line, type, texture));
			read = true;
		}
  	}
	
	private String convertText(String in, String type, String texture)
	{
		// %type% is replaced first, so a type value that contains %texture% gets replaced in turn;
		// 'fence_%type%' with type oak gives 'fence_oak'.
		return in.replace("%type%", type).replace("%texture%", texture);
	}
	
	private void processLogicGeneration() throws IOException
	{
		IResourceManager resMan = Minecraft.func_71410_x().func_110442_L();
		BufferedReader logicReader = new BufferedReader(new InputStreamReader(resMan.func_110536_a(generationLogicFile).func_110527_b()));
		String eachLine;
		while((eachLine = logicReader.readLine()) != null)
		{
			String line = eachLine.trim();
			if(line.isEmpty())
				continue;
			// Exactly one space must separate the fields: 'a  b' with two spaces splits into three
			// parts and aborts with a RuntimeException.
			String[] split = line.split(" ");
			if(split.length!=2)
				throw new RuntimeException();
			ResourceLocation convert = new ResourceLocation("fenceoverhaul", split[0]);
			
			for(FenceTextureUnit each : fenceResourceList)
			{
				// The source is reopened for every fence because each stream is read to its end
				// once.
				IResource res = resMan.func_110536_a(convert);
				BufferedReader fileIn = new BufferedReader(new InputStreamReader(res.func_110527_b()));
				// The target path is templated with the fence's type and default texture; if
				// split[1] has no placeholder, every fence writes the same file and the last one
				// wins.
				File saveTo = new File(dynamicAssets, convertText(split[1], each.type, each.defaultTexture));
				saveTo.getParentFile().mkdirs();
				BufferedWriter fileOut = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(saveTo)));
				convertText(fileIn, fileOut, each.type, each.defaultTexture);
				fileIn.close();
				fileOut.close();
			}
		}
		logicReader.close();
	}
	
	/**
	 * Assigned only in registerReloadListener, which must run before any reload reaches
	 * func_110549_a.
	 */
	private File dynamicAssets;
	@Override
	public void func_110549_a(IResourceManager resourceManager)
	{
		// Clears previous output before regenerating; an IOException aborts the reload as a
		// RuntimeException.
		deleteAllContents(dynamicAssets);
		try
		{
			this.processLogicGeneration();
		} catch (IOException e)
		{
			e.printStackTrace();
			throw new RuntimeException(e);
		}
	}
	
	@SideOnly(Side.CLIENT)
	private static class FenceTextureUnit
	{
		final Item fence;
		final String type;
		final String defaultTexture;
		final String name;
		FenceTextureUnit(Item fence, String type, String name, String defaultTexture)
		{
			this.fence = fence;
			this.type = type;
			this.defaultTexture = defaultTexture;
			this.name = name;
		}
	}
	
	
}
