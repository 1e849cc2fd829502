/*
 * Builds an EAN-13, a PDF417 and a Data Matrix bean and paints each onto a 400 by 200 image. Each
 * image is saved as a PNG in the folder named by the first argument, or in the current one.
 */
package MelriTor;

import java.awt.image.BufferedImage;
import java.io.File;
import javax.imageio.ImageIO;

/** Paints one symbol of each bean into a PNG in the folder given on the command line. */
public class Example{

public static void main(String[] args) throws Exception{
  File dir=new File(args.length>0?args[0]:".");
  dir.mkdirs();
  BarCodeBean linear=new BarCodeBean();
  linear.setBarType("EAN13");
  linear.setCode("590123412345");
  BarCodePDF417Bean pdf=new BarCodePDF417Bean();
  pdf.setCode("Hello, PDF417");
  RDataMatrixBean dm=new RDataMatrixBean();
  dm.setencoding("C40");
  dm.setCode("HELLO DATA MATRIX");
  save(linear,new File(dir,"barcode.png"));
  save(pdf,new File(dir,"pdf417.png"));
  save(dm,new File(dir,"datamatrix.png"));
}

static void save(BarCode b,File f) throws Exception{
  BufferedImage img=new BufferedImage(400,200,BufferedImage.TYPE_INT_RGB);
  // paint fills the background over getWidth by getHeight, so without this size the image would
  // keep its black pixels.
  b.setSize(400,200);
  b.paint(img.createGraphics());
  ImageIO.write(img,"png",f);
  System.out.println("wrote "+f);
}

}
